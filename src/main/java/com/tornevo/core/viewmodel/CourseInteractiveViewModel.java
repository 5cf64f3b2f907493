package com.tornevo.core.viewmodel;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import com.tornevo.core.firebase.FireBaseDatabaseManager;
import com.tornevo.core.listener.ImageUploadedListener;
import com.tornevo.core.model.CourseInteractiveModel;
import com.tornevo.core.utils.LoginManager;
import com.google.firebase.storage.StorageReference;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import timber.log.Timber;

/**
 * Live tutor requests: the picture of the question goes to Firebase storage and the request to
 * the CourseInteractive node.
 */
public class CourseInteractiveViewModel extends CustomViewModel {

    public CourseInteractiveViewModel(Application application) {
        super(application);
    }

    /**
     * One request per user; a new one replaces the user's earlier request.
     */
    public void requestForTutor(CourseInteractiveModel requestModel) {
        Timber.e("requestForTutor %s", requestModel.getUserId());
        FireBaseDatabaseManager.getInstance(getApplication()).postCourseInteractiveRequestModel(requestModel);
    }

    /**
     * Uploads a picked image; the listener gets its storage path, or "" when it could not be read
     * or stored.
     */
    public void uploadImage(Uri uri, Context context, ImageUploadedListener listener) {
        // Falls back to the application context when no context is given.
        Context source = context == null ? getApplication() : context;
        // try-with-resources closes the stream on both success and failure.
        try (InputStream in = source.getContentResolver().openInputStream(uri)) {
            // A null stream is treated like a read failure, so the listener still gets "".
            if (in == null) throw new IOException("No stream for " + uri);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // The whole image is read into memory in 8 KB chunks before the upload starts.
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) out.write(buffer, 0, read);
            upload(out.toByteArray(), listener);
        } catch (IOException | SecurityException e) {
            Timber.e(e, "uploadImage");
            listener.uploadedSuccessfully("");
        }
    }

    /**
     * Uploads a camera picture as JPEG; the listener gets its storage path, or "" on failure.
     */
    public void uploadImage(Bitmap bitmap, Context context, ImageUploadedListener listener) {
        if (bitmap == null) {
            listener.uploadedSuccessfully("");
            return;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // JPEG quality 90 on the 0 to 100 scale.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        upload(out.toByteArray(), listener);
    }

    private void upload(byte[] bytes, ImageUploadedListener listener) {
        // For example "CourseInteractive/42/1700000000000.jpg"; the millisecond timestamp keeps
        // one user's uploads under separate names.
        String path = "CourseInteractive/" + LoginManager.getInstance().getUserId() + "/" + System.currentTimeMillis() + ".jpg";
        StorageReference reference = FireBaseDatabaseManager.getInstance(getApplication()).getStorageReference().child(path);
        // The listener is called exactly once, when the upload completes either way.
        reference.putBytes(bytes).addOnCompleteListener(task -> {
            Timber.e("uploadImage %s : %s", path, task.isSuccessful());
            listener.uploadedSuccessfully(task.isSuccessful() ? path : "");
        });
    }
}
