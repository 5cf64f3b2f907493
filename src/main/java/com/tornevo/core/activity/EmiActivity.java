/*
 * Fills a form from the signed-in user, checks it when the button is tapped, then posts an
 * instalment request for the course id taken from the intent. The checks run in a fixed order
 * (blank fields, phone, e-mail, network), and only the first failure is shown. A body status of
 * 200 shows the server's message and closes the screen. Any other answer goes to checkResult. A
 * transport failure only shows a toast, so the form stays open for another try.
 */
package com.tornevo.core.activity;

import android.os.Bundle;
import android.util.Patterns;
import android.widget.Toast;

import com.tornevo.core.R;
import com.tornevo.core.databinding.ActivityEmiBinding;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.StatusResponseModel;
import com.tornevo.core.retrofit.RetrofitClient;
import com.tornevo.core.utils.AppUtil;
import com.tornevo.core.utils.LoginManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import timber.log.Timber;

/**
 * Request to pay a course (the "itemId" extra) in instalments: name, phone and e-mail, filled in
 * from the signed-in user, are sent to the server, which answers with its message.
 */
public class EmiActivity extends CustomAppCompatActivity {

    private ActivityEmiBinding binding;
    /**
     * Read once in onCreate and sent unchanged; it is null if the extra is absent.
     */
    private String itemId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityEmiBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        itemId = getIntent().getStringExtra("itemId");
        LoginManager loginManager = LoginManager.getInstance();
        binding.userName.setText(loginManager.getName());
        binding.userPhone.setText(loginManager.getNumber());
        binding.userEmail.setText(loginManager.getEmailId());
        binding.emiButton.setOnClickListener(v -> submit());
    }

    private void submit() {
        // Values are trimmed, so a field holding only spaces counts as empty.
        String name = binding.userName.getText().toString().trim();
        String phone = binding.userPhone.getText().toString().trim();
        String email = binding.userEmail.getText().toString().trim();
        if (name.isEmpty() || phone.isEmpty() || email.isEmpty()) {
            Toast.makeText(this, getString(R.string.all_fields_are_mandatory), Toast.LENGTH_SHORT).show();
        } else if (!Patterns.PHONE.matcher(phone).matches()) {
            Toast.makeText(this, getString(R.string.invalid_phone_number), Toast.LENGTH_SHORT).show();
        } else if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            Toast.makeText(this, getString(R.string.invalid_email_address), Toast.LENGTH_SHORT).show();
        } else if (!AppUtil.isNetworkAvailable(this)) {
            Toast.makeText(this, getString(R.string.no_internet_connection), Toast.LENGTH_SHORT).show();
        } else {
            // Both callbacks below dismiss this dialog before doing anything else.
            showPleaseWaitDialog();
            RetrofitClient.getInstance().getApi().requestEmi(LoginManager.getInstance().getUserId(), itemId,
                    String.valueOf(PurchaseType.Course.getKey()), email, phone, name).enqueue(new Callback<StatusResponseModel>() {
                @Override
                public void onResponse(Call<StatusResponseModel> call, Response<StatusResponseModel> response) {
                    Timber.e("requestEmi Code :%s", response.code());
                    dismissPleaseWaitDialog();
                    StatusResponseModel body = response.body();
                    // All three conditions must hold. For example, HTTP 200 with a body status of
                    // 400 goes to checkResult with the body's message.
                    if (response.isSuccessful() && body != null && body.getStatus() == 200) {
                        Toast.makeText(EmiActivity.this, body.getMessage(), Toast.LENGTH_SHORT).show();
                        finish();
                    } else {
                        // checkResult gets a null first argument, the HTTP code and the best
                        // message available: the body's, or else no_response_from_server.
                        checkResult(null, body != null ? body.getMessage() : getString(R.string.no_response_from_server), response.code());
                    }
                }

                @Override
                public void onFailure(Call<StatusResponseModel> call, Throwable t) {
                    Timber.e(t, "requestEmi");
                    dismissPleaseWaitDialog();
                    Toast.makeText(EmiActivity.this, getString(R.string.server_not_responding), Toast.LENGTH_SHORT).show();
                }
            });
        }
    }
}
