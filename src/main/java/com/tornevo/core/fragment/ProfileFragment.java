/*
 * Shows the signed-in user's name and mobile number from LoginManager and sends edits to the
 * server. Pressing submit checks for a network, validates both fields, then calls updateProfile
 * behind a progress dialog. On success the new values are saved locally and the settings container
 * is refilled with GeneralFragment. A 401 reply calls logout(), and other failures surface as
 * toasts.
 */
package com.tornevo.core.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tornevo.core.R;
import com.tornevo.core.model.StatusResponseModel;
import com.tornevo.core.retrofit.RetrofitClient;
import com.tornevo.core.utils.FormValidator;
import com.tornevo.core.utils.LoginManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProfileFragment extends CustomFragment {
    private Activity activity;
    SwipeRefreshLayout gRefresh;
    LinearLayout layout;
    LoginManager loginManager;
    EditText name;

    RelativeLayout nameLayout;
    RelativeLayout noInternet;
    EditText number;
    Button submit;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_profile, container, false);
        // All setup happens in onCreateView, so the activity must already be available here; the
        // listeners and isInternet use it later.
        this.activity = getLifecycleActivity();
        loginManager = new LoginManager(activity);
        this.name = (EditText) rootView.findViewById(R.id.general_name);
        this.number = (EditText) rootView.findViewById(R.id.general_mobile_no);
        this.submit = (Button) rootView.findViewById(R.id.submit);
        this.gRefresh = (SwipeRefreshLayout) rootView.findViewById(R.id.general_refresh);
        this.layout = (LinearLayout) rootView.findViewById(R.id.layout);
        this.noInternet = (RelativeLayout) rootView.findViewById(R.id.general_no_internet);
        this.nameLayout = (RelativeLayout) rootView.findViewById(R.id.name_layout);
        // The fields start from the locally saved values, which the success path overwrites.
        this.name.setText(loginManager.getName());
        this.number.setText(loginManager.getNumber());
        this.submit.setOnClickListener(view -> {
            if (isInternet()) {
                // A fresh LoginManager supplies the user id and photo for the request and receives
                // the saved name and number on success.
                LoginManager loginManager = new LoginManager(getContext());
                // Only an exactly empty name is rejected, so a name of spaces passes, while the
                // phone is trimmed before validation.
                if (ProfileFragment.this.name.getText().toString().isEmpty()) {
                    Toast.makeText(activity, "Your Name cannot be blank", Toast.LENGTH_SHORT).show();
                } else if (!FormValidator.INSTANCE.validPhone(ProfileFragment.this.number.getText().toString().trim())) {
                    Toast.makeText(activity, activity.getResources().getString(R.string.please_enter_your_phone_number_validation), Toast.LENGTH_SHORT).show();
                } else {
                    final ProgressDialog progressDialog = new ProgressDialog(activity);
                    progressDialog.setTitle("Updating Profile");
                    progressDialog.setMessage("Please wait...");
                    progressDialog.show();
                    // The untrimmed text of both fields is sent, and the stored photo goes back
                    // unchanged.
                    RetrofitClient.getInstance().getApi().updateProfile(loginManager.getUserId(), ProfileFragment.this.name.getText().toString(), ProfileFragment.this.number.getText().toString(), loginManager.getPhoto()).enqueue(new Callback<StatusResponseModel>() {
                        @Override
                        public void onResponse(Call<StatusResponseModel> call, Response<StatusResponseModel> response) {
                            progressDialog.dismiss();
                            // A 2xx reply with no body only dismisses the dialog.
                            if (response.isSuccessful()) {
                                if (response.body() != null) {
                                    loginManager.setName(ProfileFragment.this.name.getText().toString());
                                    loginManager.setNumber(ProfileFragment.this.number.getText().toString());
                                    Toast.makeText(ProfileFragment.this.activity, response.body().getMessage(), Toast.LENGTH_LONG).show();
                                    // Pops the top back-stack entry, then adds a new
                                    // GeneralFragment into setting_fragment_container as a
                                    // back-stack entry named "GeneralFragment".
                                    ProfileFragment.this.getLifecycleActivity().getSupportFragmentManager().popBackStack();
                                    ProfileFragment.this.getLifecycleActivity().getSupportFragmentManager().beginTransaction().addToBackStack("GeneralFragment").replace(R.id.setting_fragment_container, new GeneralFragment()).commitAllowingStateLoss();
                                }
                            } else if (401 == response.code()) {
                                logout();
                            } else {
                                Toast.makeText(ProfileFragment.this.activity, "error " + response.errorBody().toString(), Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onFailure(Call<StatusResponseModel> call, Throwable t) {
                            // The dialog is dismissed on both callback paths so it does not
                            // outlive the request.
                            progressDialog.dismiss();
                            Toast.makeText(ProfileFragment.this.activity, t.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }  else {
                // With no network no request is made; a cancelable dialog tells the user instead.
                AlertDialog.Builder dialog = new AlertDialog.Builder(activity);
                dialog.setMessage("No Internet Connection");
                dialog.setCancelable(true).setPositiveButton("Ok", (dialog1, id) -> dialog1.dismiss()).create().show();
            }
        });
        this.nameLayout.setVisibility(View.VISIBLE);
        return rootView;
    }

    /**
     * Counts any active network as online; getActiveNetworkInfo returns null when none is active,
     * but a non-null result does not prove the connection works.
     */
    private Boolean isInternet() {
        return ((ConnectivityManager) this.activity.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo() != null;
    }
}
