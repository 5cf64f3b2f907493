/*
 * Shows and edits the signed-in user's general account details: name, phone, email, username and
 * password. loadLayout first checks for a network, then installs the save handler and fetches the
 * user's details. The details response fills the fields and sets userId, which the name update
 * later sends. Both server calls treat HTTP 401 as an expired session and log out. The
 * update-profile and update-password links replace this fragment in the settings container and are
 * added to the back stack. A developer-access link opens a separate screen only when a stored
 * preference flag is set.
 */
package com.tornevo.core.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tornevo.core.R;
import com.tornevo.core.activity.DeveloperAccessActivity;
import com.tornevo.core.databinding.FragmentGeneralBinding;
import com.tornevo.core.model.GeneralModel;
import com.tornevo.core.model.GeneralResponse;
import com.tornevo.core.model.UpdateNameResponse;
import com.tornevo.core.retrofit.RetrofitClient;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GeneralFragment extends CustomFragment {
    /**
     * Captured in onViewCreated and used by the 401 handlers to read the session-timeout string.
     */
    private Activity activity;
    /**
     * Null until a details response succeeds; a save made before that sends a null id to
     * updateName.
     */
    private String userId;
    private FragmentGeneralBinding binding;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent container, so the root layout parameters come from the binding
        // alone.
        binding = FragmentGeneralBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        activity = getLifecycleActivity();

        // commitAllowingStateLoss lets the transaction go through even after state is saved; the
        // back-stack entry makes Back return to this screen.
        binding.updateProfile.setOnClickListener(v -> getLifecycleActivity().getSupportFragmentManager().beginTransaction()
                .addToBackStack("UpdateProfile")
                .replace(R.id.setting_fragment_container, new ProfileFragment())
                .commitAllowingStateLoss());

        // Pull-to-refresh repeats the whole load, including rebinding the save handler.
        binding.generalRefresh.setOnRefreshListener(this::loadLayout);

        binding.updatePassword.setOnClickListener(v -> getLifecycleActivity().getSupportFragmentManager().beginTransaction()
                .addToBackStack("Security")
                .replace(R.id.setting_fragment_container, new SecurityFragment())
                .commitAllowingStateLoss());
        // An underline span over the full text length makes the plain label look like a link.
        final SpannableString updatePasswordText = new SpannableString("Update Password");
        updatePasswordText.setSpan(new UnderlineSpan(), 0, updatePasswordText.length(), 0);
        binding.updatePassword.setText(updatePasswordText);

   final SpannableString developerAccess = new SpannableString(activity.getResources().getString(com.tornevo.core.R.string.developer_access));
      developerAccess.setSpan(new UnderlineSpan(), 0, developerAccess.length(), 0);
      binding.developerAccess.setText(developerAccess);

        final SpannableString updateProfileText = new SpannableString("Update Profile");
        updateProfileText.setSpan(new UnderlineSpan(), 0, updateProfileText.length(), 0);
        binding.updateProfile.setText(updateProfileText);

        // The inherited preference flag defaults to false, so the link stays hidden unless it was
        // set earlier.
        binding.developerAccess.setVisibility(sharedPreferences.getBoolean("ACTIVATE_SCREENSHOT", false) ? View.VISIBLE : View.GONE);
        binding.developerAccess.setOnClickListener(v->{
            startActivity(new Intent(activity, DeveloperAccessActivity.class));
        });

        // The email and password rows below are made visible whatever the outcome of this load.
        loadLayout();

        binding.emailLayout.setVisibility(View.VISIBLE);
        binding.passwordLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Offline, it shows the no-internet layout and hides Save. Online, it starts the refresh
     * spinner, binds Save and requests user details; the spinner is stopped in both callbacks.
     */
    private void loadLayout() {
        if (isInternet()) {
            binding.generalRefresh.setRefreshing(true);
            // Connectivity is checked again at click time, because the network may drop after the
            // layout was loaded.
            binding.generalSave.setOnClickListener(v -> {
                if (isInternet()) {
                    binding.generalName.setCursorVisible(false);
                    // Only an empty name is rejected; a name of spaces passes and is sent.
                    if (binding.generalName.getText().toString().isEmpty()) {
                        Toast.makeText(getLifecycleActivity(), "Your Name cannot be blank", Toast.LENGTH_SHORT).show();
                    } else {
                        final ProgressDialog pd = new ProgressDialog(getLifecycleActivity());
                        pd.setTitle("Updating Name");
                        pd.setMessage("Please wait...");
                        pd.show();
                        // The progress dialog is dismissed in both callbacks, so it never outlives
                        // the request.
                        RetrofitClient.getInstance().getApi()
                                .updateName(userId, binding.generalName.getText().toString())
                                .enqueue(new Callback<UpdateNameResponse>() {
                                    @Override
                                    public void onResponse(@NonNull Call<UpdateNameResponse> call, @NonNull Response<UpdateNameResponse> response) {
                                        if (response.isSuccessful()) {
                                            // The locally stored name changes only when the
                                            // response carries data; a successful response without
                                            // data gives no feedback.
                                            if (response.body().getData() != null) {
                                                loginManager.setName(binding.generalName.getText().toString());
                                                Toast.makeText(getLifecycleActivity(), response.body().getMessage(), Toast.LENGTH_LONG).show();
                                            }
                                        } else {
                                            // A 401 means the session expired: a toast is shown
                                            // and the inherited logout runs; other error codes
                                            // show the error body.
                                            if (401 == response.code()){
                                                Toast.makeText(activity, activity.getResources().getString(com.tornevo.core.R.string.session_timeout), Toast.LENGTH_SHORT).show();
                                                logout();
                                            }else
                                                Toast.makeText(getLifecycleActivity(), "error " + response.errorBody().toString(), Toast.LENGTH_SHORT).show();
                                        }
                                        pd.dismiss();
                                    }

                                    @Override
                                    public void onFailure(@NonNull Call<UpdateNameResponse> call, @NonNull Throwable t) {
                                        pd.dismiss();
                                        Toast.makeText(getLifecycleActivity(), t.getMessage(), Toast.LENGTH_SHORT).show();
                                    }
                                });
                    }
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getLifecycleActivity());
                    builder.setMessage("No Internet Connection");
                    builder.setCancelable(true).setPositiveButton("Ok", (dialog, which) -> dialog.dismiss());

                    final AlertDialog alert = builder.create();
                    alert.show();
                }
            });

            // The stored user id is parsed as an integer; a non-numeric value throws
            // NumberFormatException before any request is made.
            RetrofitClient.getInstance().getApi().getUserDetails(Integer.parseInt(loginManager.getUserId())).enqueue(new Callback<GeneralResponse>() {
                @Override
                public void onResponse(@NonNull Call<GeneralResponse> call, @NonNull Response<GeneralResponse> response) {
                    if (response.isSuccessful()) {
                        if (response.body().getData() != null) {
                            // Only the first entry is used; an empty list would throw
                            // IndexOutOfBoundsException.
                            final List<GeneralModel> generalModelList = response.body().getData();

                            binding.generalName.setText(generalModelList.get(0).getName());
                            binding.generalMobileNo.setText(generalModelList.get(0).getPhone());
                            binding.generalEmailId.setText(generalModelList.get(0).getEmail());
                            binding.generalUserName.setText(generalModelList.get(0).getUsername());

                            binding.generalPassword.setText(generalModelList.get(0).getPassword());
                            // An empty stored password hides the update-password link, so only
                            // accounts with a password can change it.
                            if (generalModelList.get(0).getPassword().isEmpty()) {
                                binding.updatePassword.setVisibility(View.GONE);
                            } else {
                                binding.updatePassword.setVisibility(View.VISIBLE);
                            }
                            userId = generalModelList.get(0).getId();
                            binding.generalLayout.setVisibility(View.VISIBLE);
                            binding.generalNoInternet.setVisibility(View.GONE);
                            binding.generalSave.setVisibility(View.VISIBLE);

                            // The static settings interface on HomeFragment is notified only when
                            // it is set, so the shown name can be refreshed there.
                            if (HomeFragment.settingsInterface != null)
                                HomeFragment.settingsInterface.onNameChanged();
                        }
                    } else {

                        if (401 == response.code()) {
                            Toast.makeText(activity, activity.getResources().getString(com.tornevo.core.R.string.session_timeout), Toast.LENGTH_SHORT).show();
                            logout();
                        } else {
                            // Any non-401 error is shown as the no-internet layout, the same as a
                            // network failure.
                            binding.generalLayout.setVisibility(View.GONE);
                            binding.generalNoInternet.setVisibility(View.VISIBLE);
                        }
                    }
                    // Stops the spinner after every response, successful or not.
                    binding.generalRefresh.setRefreshing(false);
                }

                @Override
                public void onFailure(@NonNull Call<GeneralResponse> call, @NonNull Throwable t) {
                    binding.generalRefresh.setRefreshing(false);
                    binding.generalLayout.setVisibility(View.GONE);
                    binding.generalNoInternet.setVisibility(View.VISIBLE);
                    binding.generalSave.setVisibility(View.GONE);
                }
            });
        } else {
            // With no network nothing is requested, and Save stays hidden until a later refresh
            // succeeds.
            binding.generalRefresh.setRefreshing(false);
            binding.generalLayout.setVisibility(View.GONE);
            binding.generalNoInternet.setVisibility(View.VISIBLE);
            binding.generalSave.setVisibility(View.GONE);
        }
    }

    /**
     * Returns true whenever the system reports an active network; a null NetworkInfo means there
     * is none.
     */
    private Boolean isInternet() {
        ConnectivityManager connectivityManager = (ConnectivityManager) requireActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null;
    }
}
