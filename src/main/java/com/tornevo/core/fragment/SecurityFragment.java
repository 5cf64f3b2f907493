/*
 * Collects the three password fields, trimmed, and checks them locally in order: none empty, new
 * equals confirm, network up. Only then does it show the wait dialog and call changesecurity. A
 * successful reply with a body toasts the server message and pops the back stack. A 401 reports a
 * session timeout and logs out, any other reply shows a generic failure, and a transport failure
 * reports that the server is not responding.
 */
package com.tornevo.core.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tornevo.core.R;
import com.tornevo.core.databinding.FragmentSecurityBinding;
import com.tornevo.core.model.UpdateNameResponse;
import com.tornevo.core.retrofit.RetrofitClient;
import com.tornevo.core.utils.AppUtil;
import com.tornevo.core.utils.LoginManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import timber.log.Timber;

/**
 * Changes the user's password: the current one and the new one twice. The server checks the
 * current password; on success the screen goes back to the settings it was opened from.
 */
public class SecurityFragment extends CustomFragment {

    /**
     * Set in onCreateView. The click handler reads the three password fields through it.
     */
    private FragmentSecurityBinding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentSecurityBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The heading, field labels and button text are set in code from string resources.
        binding.pf.setText(R.string.update_password);
        binding.formPassword.setText(R.string.current_password);
        binding.formPassword2.setText(R.string.new_password);
        binding.formPassword3.setText(R.string.confirm_password);
        binding.securityChangeBtn.setText(R.string.change_password);
        binding.securityChangeBtn.setOnClickListener(v -> changePassword());
    }

    private void changePassword() {
        // Trimmed values are both checked and sent, so a whitespace-only field counts as empty and
        // outer spaces are never part of a password.
        String current = text(binding.securityCurrentPassword.getText());
        String newPassword = text(binding.securityNewPassword.getText());
        String confirm = text(binding.securityConfirmPassword.getText());

        // Each failed check toasts and returns before the dialog is shown, so there is no dialog
        // to dismiss.
        if (current.isEmpty() || newPassword.isEmpty() || confirm.isEmpty()) {
            Toast.makeText(getContext(), R.string.all_fields_are_mandatory, Toast.LENGTH_SHORT).show();
            return;
        }
        // An exact, case-sensitive comparison: "Abc1" and "abc1" do not match.
        if (!newPassword.equals(confirm)) {
            Toast.makeText(getContext(), R.string.passwords_do_not_match, Toast.LENGTH_SHORT).show();
            return;
        }
        if (!AppUtil.isNetworkAvailable(requireContext())) {
            Toast.makeText(getContext(), R.string.no_internet_connection, Toast.LENGTH_SHORT).show();
            return;
        }

        // Both callbacks dismiss this dialog, so every request that starts it also closes it.
        showPleaseWaitDialog();
        String userId = new LoginManager(requireContext()).getUserId();
        // The arguments go in the order user id, new, current, confirm. They must stay in the
        // order the API method declares.
        RetrofitClient.getInstance().getApi().changesecurity(userId, newPassword, current, confirm)
                .enqueue(new Callback<UpdateNameResponse>() {
                    @Override
                    public void onResponse(@NonNull Call<UpdateNameResponse> call, @NonNull Response<UpdateNameResponse> response) {
                        // Dismissed before the attach check, so the dialog closes even if the
                        // screen has gone.
                        dismissPleaseWaitDialog();
                        Timber.e("changesecurity Code :%s", response.code());
                        // The reply can arrive after the fragment has detached. In that case there
                        // is no activity to toast on or pop from.
                        if (getLifecycleActivity() == null) return;
                        if (response.isSuccessful() && response.body() != null) {
                            Toast.makeText(getLifecycleActivity(), response.body().getMessage(), Toast.LENGTH_LONG).show();
                            // Returns to the screen this fragment was added over.
                            getLifecycleActivity().getSupportFragmentManager().popBackStack();
                        } else if (response.code() == 401) {
                            Toast.makeText(getLifecycleActivity(), R.string.session_timeout, Toast.LENGTH_SHORT).show();
                            logout();
                        } else {
                            Toast.makeText(getLifecycleActivity(), R.string.password_not_changed, Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<UpdateNameResponse> call, @NonNull Throwable t) {
                        dismissPleaseWaitDialog();
                        Timber.e(t, "changesecurity");
                        if (getLifecycleActivity() != null) {
                            Toast.makeText(getLifecycleActivity(), R.string.server_not_responding, Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * Turns a null field text into "" so the isEmpty checks never meet null.
     */
    private static String text(CharSequence value) {
        return value == null ? "" : value.toString().trim();
    }
}
