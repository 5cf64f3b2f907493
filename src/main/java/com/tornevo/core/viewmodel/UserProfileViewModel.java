/*
 * Loads the signed-in user's profile and sends changes to the name and photo to the server through
 * Retrofit calls. Each call reads the user id from the LoginManager singleton, and the saved
 * sign-in changes only after a 2xx reply: the name in updateName, the photo URL in updatePhoto. A
 * photo change runs in two stages. uploadImage reads the picked image into memory and stores it in
 * Firebase Storage, and only the resulting download URL goes on to updatePhoto. The private toast
 * helper shows the server's message, or a fallback string when that message is empty.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;
import android.content.Context;
import android.net.Uri;
import android.widget.Toast;

import com.tornevo.core.R;
import com.tornevo.core.firebase.FireBaseDatabaseManager;
import com.tornevo.core.listener.UserProfileListener;
import com.tornevo.core.model.GeneralResponse;
import com.tornevo.core.model.StatusResponseModel;
import com.tornevo.core.model.UpdateNameResponse;
import com.tornevo.core.utils.AppUtil;
import com.tornevo.core.utils.LoginManager;
import com.google.firebase.storage.StorageReference;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

/**
 * The signed-in user's profile: reading it, changing the name and the photo. The changes report
 * to the user with a toast, since their screen passes no listener.
 */
public class UserProfileViewModel extends CustomViewModel {

    public UserProfileViewModel(Application application) {
        super(application);
    }

    /**
     * A reply without a profile, and every failure, go to noData.
     */
    public void getUserDetails(UserProfileListener listener) {
        Timber.e("getUserDetails");
        if (AppUtil.isNetworkAvailable(getApplication())) {
            // The stored user id has to parse as an int; Integer.parseInt throws before any
            // request is queued when it does not.
            getApi().getUserDetails(Integer.parseInt(LoginManager.getInstance().getUserId())).enqueue(new Callback<GeneralResponse>() {
                @Override
                public void onResponse(Call<GeneralResponse> call, Response<GeneralResponse> response) {
                    Timber.e("getUserDetails Code :%s", response.code());
                    // Each non-success path, here, in onFailure and in the offline branch, first
                    // hands a code to handleError and then calls noData, so the listener ends with
                    // either setProfile or noData.
                    if (response.isSuccessful() && response.code() < 300) {
                        if (response.body() != null && !AppUtil.isNullOrEmpty(response.body().getData())) {
                            listener.setProfile(response.body().getData());
                        } else {
                            listener.noData();
                        }
                    } else {
                        handleError(listener, response.code());
                        listener.noData();
                    }
                }

                @Override
                public void onFailure(Call<GeneralResponse> call, Throwable t) {
                    // A transport failure has no HTTP code, so 500 is what handleError receives
                    // for it.
                    handleError(listener, 500);
                    listener.noData();
                }
            });
        } else {
            handleError(listener, 1001);
            listener.noData();
        }
    }

    /**
     * The saved sign-in takes the new name once the server has it; onDone runs when the server
     * has answered or could not be reached.
     */
    public void updateName(Context context, String name, Runnable onDone) {
        Timber.e("updateName %s", name);
        getApi().updateName(LoginManager.getInstance().getUserId(), name).enqueue(new Callback<UpdateNameResponse>() {
            @Override
            public void onResponse(Call<UpdateNameResponse> call, Response<UpdateNameResponse> response) {
                Timber.e("updateName Code :%s", response.code());
                // onDone runs before the reply is examined, so the caller's waiting state ends
                // whether the change was accepted or refused.
                onDone.run();
                if (response.isSuccessful() && response.code() < 300) {
                    LoginManager.getInstance().setName(name);
                    // On success the toast shows the server's message, or no_response_from_server
                    // when the body is null or its message is empty.
                    toast(context, response.body() == null ? null : response.body().getMessage(), R.string.no_response_from_server);
                } else {
                    // A refusal shows server_not_responding for codes of 500 and up and
                    // no_response_from_server for the rest; for example, 404 gives the latter.
                    toast(context, null, response.code() >= 500 ? R.string.server_not_responding : R.string.no_response_from_server);
                }
            }

            @Override
            public void onFailure(Call<UpdateNameResponse> call, Throwable t) {
                onDone.run();
                toast(context, null, R.string.server_not_responding);
            }
        });
    }

    /**
     * Stores the picked picture as the user's profile photo and gives its URL to the server with
     * the saved name and phone.
     */
    public void uploadImage(Context context, Uri imageUri) {
        // With a null context the image is still read, through the application's content resolver.
        Context source = context == null ? getApplication() : context;
        byte[] bytes;
        // The whole image is read into memory 8 KB at a time before anything is uploaded, and the
        // try block closes the stream.
        try (InputStream in = source.getContentResolver().openInputStream(imageUri)) {
            // openInputStream may return null; turning that into an IOException sends it down the
            // same toast-and-return path as a failed read.
            if (in == null) throw new IOException("No stream for " + imageUri);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) out.write(buffer, 0, read);
            bytes = out.toByteArray();
        } catch (IOException | SecurityException e) {
            Timber.e(e, "uploadImage");
            toast(context, null, R.string.no_response_from_server);
            return;
        }
        LoginManager loginManager = LoginManager.getInstance();
        // Each upload gets its own object under profile/<userId>/, named by the current
        // millisecond, so an earlier photo is not overwritten.
        StorageReference reference = FireBaseDatabaseManager.getInstance(getApplication()).getStorageReference()
                .child("profile/" + loginManager.getUserId() + "/" + System.currentTimeMillis() + ".jpg");
        // The download URL is requested once putBytes has completed, and the listener sees the
        // outcome of that URL task.
        reference.putBytes(bytes)
                .continueWithTask(task -> reference.getDownloadUrl())
                .addOnCompleteListener(task -> {
                    Timber.e("uploadImage %s : %s", reference.getPath(), task.isSuccessful());
                    // A failed task, or one with no URL, ends here with a toast, and the server is
                    // not told of any photo.
                    if (!task.isSuccessful() || task.getResult() == null) {
                        toast(context, null, R.string.no_response_from_server);
                        return;
                    }
                    updatePhoto(context, loginManager, task.getResult().toString());
                });
    }

    private void updatePhoto(Context context, LoginManager loginManager, String photo) {
        // The profile update resends the saved name and number together with the new photo URL.
        getApi().updateProfile(loginManager.getUserId(), loginManager.getName(), loginManager.getNumber(), photo).enqueue(new Callback<StatusResponseModel>() {
            @Override
            public void onResponse(Call<StatusResponseModel> call, Response<StatusResponseModel> response) {
                Timber.e("updateProfile Code :%s", response.code());
                // The saved photo changes only on a 2xx reply, but a toast follows on every reply.
                if (response.isSuccessful() && response.code() < 300) loginManager.setPhoto(photo);
                StatusResponseModel body = response.body();
                // The server's message is shown when present. Otherwise the code picks the
                // fallback: 503 gives server_not_responding, while 200 or 404 gives
                // no_response_from_server.
                toast(context, body == null ? null : body.getMessage(), response.code() >= 500 ? R.string.server_not_responding : R.string.no_response_from_server);
            }

            @Override
            public void onFailure(Call<StatusResponseModel> call, Throwable t) {
                toast(context, null, R.string.server_not_responding);
            }
        });
    }

    private void toast(Context context, String message, int fallback) {
        // Feedback goes through the application when the caller passed no context, and a null or
        // empty message falls back to the given string resource.
        Context target = context == null ? getApplication() : context;
        Toast.makeText(target, AppUtil.isNullOrEmpty(message) ? target.getString(fallback) : message, Toast.LENGTH_SHORT).show();
    }
}
