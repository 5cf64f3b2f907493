package com.tornevo.core.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.tornevo.core.firebase.FireBaseDatabaseManager;
import com.tornevo.core.listener.CommentListener;
import com.tornevo.core.listener.DoubtAnswerSubmitListener;
import com.tornevo.core.model.DoubtCommentModel;
import com.tornevo.core.model.DoubtsModel;
import com.tornevo.core.utils.LoginManager;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import timber.log.Timber;

/**
 * Doubts and their answers, kept in the Firebase database; pictures go to Firebase storage and
 * are referred to by their storage path.
 */
public class DoubtsViewModel extends CustomViewModel {

    /** The request code DoubtFragment.PICK_IMAGE_REQUEST, under which the host hands the pick back. */
    private static final int PICK_IMAGE_REQUEST = 22;

    /**
     * This is false until Init sets it, so by default getAllDoubts returns every doubt.
     */
    private boolean isMyDoubts;
    private FireBaseDatabaseManager databaseManager;

    public DoubtsViewModel(Application application) {
        super(application);
        // Setting the manager here lets the model work before Init; Init may replace it.
        databaseManager = FireBaseDatabaseManager.getInstance(application);
    }

    /**
     * isMyDoubts limits getAllDoubts to the signed-in user's doubts.
     */
    public void Init(boolean isMyDoubts, Context context) {
        this.isMyDoubts = isMyDoubts;
        // A null context keeps the manager built from the application.
        if (context != null) databaseManager = FireBaseDatabaseManager.getInstance(context);
    }

    public void pushUserDetails() {
        databaseManager.pushUserDetails(LoginManager.getInstance().getUserId());
    }

    /**
     * Opens the image picker; its result comes back to the host activity under
     * PICK_IMAGE_REQUEST. "IS_IMAGE" keeps the doubt form as it is while the picker
     * is in front, until the doubt or answer is sent.
     */
    public void SelectImage(Activity activity) {
        // This flag is set back to false only by postDoubt and SubmitAnswer.
        getSharedPreferences().edit().putBoolean("IS_IMAGE", true).apply();
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        activity.startActivityForResult(Intent.createChooser(intent, "Select Image from here..."), PICK_IMAGE_REQUEST);
    }

    public void postDoubt(DoubtsModel doubtsModel, DoubtAnswerSubmitListener listener) {
        Timber.e("postDoubt");
        getSharedPreferences().edit().putBoolean("IS_IMAGE", false).apply();
        databaseManager.pushDoubts(doubtsModel, listener, null);
    }

    /**
     * The comment is saved on its own and added to the doubt's answers; rewriting the doubt
     * refreshes the listeners.
     */
    public void SubmitAnswer(DoubtCommentModel commentModel, DoubtsModel doubtsModel, DoubtAnswerSubmitListener submitListener, CommentListener commentListener) {
        Timber.e("SubmitAnswer %s", doubtsModel.getDoubtId());
        getSharedPreferences().edit().putBoolean("IS_IMAGE", false).apply();
        // These fields are filled here, not by the caller, so every comment carries the doubt's id
        // and the signed-in user. Approval always starts at 0.
        commentModel.setDoubtId(doubtsModel.getDoubtId());
        commentModel.setUserId(LoginManager.getInstance().getUserId());
        commentModel.setUserName(LoginManager.getInstance().getName());
        commentModel.setApprovalFlag(0);
        // The comment is stored on its own first. Then the doubt is rewritten with the comment
        // appended, and both calls report to the same listeners.
        databaseManager.SaveComment(commentModel, submitListener, commentListener);
        // A null answer list counts as none yet. Copying it means the doubt's previous list object
        // is not changed in place.
        List<DoubtCommentModel> comments = doubtsModel.getAllComments() == null ? new ArrayList<>() : new ArrayList<>(doubtsModel.getAllComments());
        comments.add(commentModel);
        doubtsModel.setAllComments(comments);
        databaseManager.pushToAllDoubts(doubtsModel, submitListener, commentListener);
    }

    public void deleteDoubt(Activity activity, String doubtId, DoubtAnswerSubmitListener submitListener, CommentListener commentListener) {
        databaseManager.deleteDoubt(activity, doubtId, submitListener, commentListener);
    }

    /**
     * A new LiveData on each call, filled once; the user's own doubts when Init was given
     * isMyDoubts.
     */
    public LiveData<List<DoubtsModel>> getAllDoubts(String filter, String courseId) {
        // This uses the flag from the most recent Init.
        if (isMyDoubts) {
            return databaseManager.getAllMyDoubts(LoginManager.getInstance().getUserId(), filter, courseId);
        }
        return databaseManager.GetAllDoubts(filter, courseId);
    }

    public LiveData<List<String>> getAllExams() {
        return databaseManager.getAllExams();
    }

    public LiveData<List<DoubtCommentModel>> getAllComments(String doubtId) {
        return databaseManager.GetAllComments(doubtId);
    }

    /**
     * Uploads the picture and emits its storage path, or "" when it could not be read or stored.
     */
    public LiveData<String> isImageUploaded(Context context, Uri uri) {
        MutableLiveData<String> result = new MutableLiveData<>();
        // When no context is given, the application's content resolver is used.
        Context source = context == null ? getApplication() : context;
        if (uri == null) {
            // setValue requires the main thread, so this method has to be called from it. The
            // value is already set when the LiveData is returned.
            result.setValue("");
            return result;
        }
        byte[] bytes;
        try (InputStream in = source.getContentResolver().openInputStream(uri)) {
            // openInputStream may return null; that case is treated like a read failure.
            if (in == null) throw new IOException("No stream for " + uri);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) out.write(buffer, 0, read);
            bytes = out.toByteArray();
        } catch (IOException | SecurityException e) {
            Timber.e(e, "isImageUploaded");
            result.setValue("");
            return result;
        }
        // A random name per upload keeps pictures from overwriting one another. The ending is
        // always .jpg, whatever type was picked.
        String path = "doubts/" + UUID.randomUUID() + ".jpg";
        databaseManager.getStorageReference().child(path).putBytes(bytes).addOnCompleteListener(task -> {
            Timber.e("isImageUploaded %s : %s", path, task.isSuccessful());
            // postValue works from whatever thread the completion listener runs on.
            result.postValue(task.isSuccessful() ? path : "");
        });
        return result;
    }
}
