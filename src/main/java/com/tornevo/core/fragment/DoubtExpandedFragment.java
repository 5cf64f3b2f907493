/*
 * Shows one doubt in full, lets the user post answers to it with an optional image, and offers a
 * report dialog. The doubt and view model come in through the constructor. onViewCreated binds the
 * views and calls SetUI, which fills in the doubt, loads its Storage image, wires the buttons and
 * starts observing comments. Submit either hands a text answer straight to the view model or, when
 * an image was picked through onUriUpdate, uploads it first via ObserveImageUpload and posts the
 * answer with the returned link. The view model gets this fragment as CommentListener, whose
 * refreshData clears the composer and observes the comments again.
 */
package com.tornevo.core.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.adapter.AllCommentsAdapter;
import com.tornevo.core.databinding.DialogReportDiscussionBinding;
import com.tornevo.core.firebase.FireBaseDatabaseManager;
import com.tornevo.core.listener.CommentListener;
import com.tornevo.core.model.DoubtCommentModel;
import com.tornevo.core.model.DoubtsModel;
import com.tornevo.core.model.GlideApp;
import com.tornevo.core.utils.AppUtil;
import com.tornevo.core.viewmodel.DoubtsViewModel;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.firebase.storage.StorageReference;

import java.io.IOException;
import java.util.Date;
import java.util.List;

import timber.log.Timber;

public class DoubtExpandedFragment extends CustomFragment implements CommentListener {

    public static final String TAG = "DoubtExpandedFragment";
    private ImageView uploadImage;
    private Button uploadImageButton;
    private TextView username, time, answer_count, doubtText;
    private RecyclerView answerRecycler;
    private EditText myAnswer;
    private Button submitAnswer;
    private ImageView quest_Image, report;
    /**
     * Package-private and supplied by the constructor; comment loading, image selection, upload
     * and answer posting all go through it.
     */
    DoubtsViewModel viewModel;
    private DoubtsModel doubtsModel;
    /**
     * Image picked for the next answer; set only by onUriUpdate after its bitmap decodes, and
     * reset to null by Submit, a successful upload and refreshData.
     */
    private Uri imageUri;
    private AllCommentsAdapter adapter;
    /**
     * Holds "PREV_IMAGE", the last uploaded link that was posted, so ObserveImageUpload can tell a
     * new upload result from one it already used.
     */
    private SharedPreferences sharedPreferences;
    /**
     * Captured in onViewCreated and used by the report dialog as its context and for its toasts.
     */
    private Activity activity;

    /**
     * Leaves doubtsModel null, and SetUI dereferences it in onViewCreated, so only the
     * two-argument constructor gives a usable fragment.
     */
    public DoubtExpandedFragment() {
        // Required empty public constructor
    }

    /**
     * Creates this Fragment for the given doubt
     *
     * @param doubtsModel Doubt object to be displayed
     * @param viewModel   The ViewModel implementation for managing interactions with the LiveData
     */
    public DoubtExpandedFragment(DoubtsModel doubtsModel, DoubtsViewModel viewModel) {
        this.doubtsModel = doubtsModel;
        this.viewModel = viewModel;
        if (viewModel == null)
            viewModel = new ViewModelProvider(this).get(DoubtsViewModel.class);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_doubt_expanded, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Cached for showReportDialog, which runs later from a click.
        activity = getLifecycleActivity();
        sharedPreferences = AppUtil.getAppPreferences(getContext());

        username = view.findViewById(R.id.username);
        time = view.findViewById(R.id.time);
        report = view.findViewById(R.id.report);
        doubtText = view.findViewById(R.id.doubt_text);
        quest_Image = view.findViewById(R.id.doubt_image);
        answer_count = view.findViewById(R.id.total_answers);
        answerRecycler = view.findViewById(R.id.answer_recycler);
        myAnswer = view.findViewById(R.id.your_answer);
        submitAnswer = view.findViewById(R.id.submit);
        uploadImage = view.findViewById(R.id.uploaded_expanded_image);
        uploadImageButton = view.findViewById(R.id.upload_image);
        // A recreated view starts with no picked image, matching the empty preview.
        imageUri = null;
        // Must come after all the findViewById calls, because SetUI dereferences every view field.
        SetUI();
    }

    /**
     * Initialize the User Interface Elements
     */
    void SetUI() {
        username.setText(doubtsModel.getUserName());
        // getTime turns the stored timestamp into elapsed-time text, and " ago" is appended to it.
        time.setText(String.format("%s ago", getTime(doubtsModel.getTimestamp())));
        doubtText.setText(doubtsModel.getDoubt());
        // Only a non-null, non-empty link is treated as a Storage path; otherwise the question
        // image keeps its layout default.
        if (doubtsModel.getImageLink() != null && !doubtsModel.getImageLink().isEmpty()) {
            // The link is resolved as a child path under the app's root Storage reference, and
            // that reference is handed to GlideApp to load.
            StorageReference storageReference = FireBaseDatabaseManager.getInstance(getContext()).getStorageReference().child(doubtsModel.getImageLink());
            Timber.e("Link: %s", doubtsModel.getImageLink());
            GlideApp.with(getContext()).load(storageReference).into(quest_Image);
        }

        submitAnswer.setOnClickListener(view -> {
            // Concatenating with "" turns the Editable into a String.
            Submit(myAnswer.getText() + "");
        });
        uploadImageButton.setOnClickListener(view -> viewModel.SelectImage(getLifecycleActivity()));
        answerRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        // The fragment is passed as the CommentListener, so reply clicks in the list reach
        // onReplyClick.
        adapter = new AllCommentsAdapter(getContext(), this);
        answerRecycler.setAdapter(adapter);
        answerRecycler.setNestedScrollingEnabled(false);
        ObserveAllComments();
        report.setOnClickListener(view -> showReportDialog());
    }

    /**
     * Show a dialog with options for reporting the Doubt/User Profile
     */
    private void showReportDialog() {
        Dialog reportDialog = new Dialog(activity);
        reportDialog.setCancelable(true);
        Drawable drawable = AppCompatResources.getDrawable(activity, R.drawable.ic_warning
        );
        reportDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        DialogReportDiscussionBinding reportBinding = DialogReportDiscussionBinding.inflate(getLayoutInflater());
        reportDialog.setContentView(reportBinding.getRoot());
        // Relative compound drawables need API 17, so on older devices the options show no warning
        // icon.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            reportBinding.reportUser.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable, null);
            reportBinding.reportPost.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable, null);
        }

        // A one-element array, because the lambdas may only capture effectively final locals; it
        // records whether either option has been tapped.
        Boolean[] reportSelect = new Boolean[]{false};
        reportBinding.reportUser.setOnClickListener(view -> {
            reportBinding.reportUser.setBackgroundResource(R.drawable.option_selected_drawable);
            reportBinding.reportPost.setBackgroundColor(Color.WHITE);
            String text = reportBinding.reportUser.getText().toString();
            if ("".equals(text)) {
            }
            reportSelect[0] = true;
        });
        reportBinding.reportPost.setOnClickListener(view -> {
            reportBinding.reportUser.setBackgroundColor(Color.WHITE);
            reportBinding.reportPost.setBackgroundResource(R.drawable.option_selected_drawable);
            String reportPost1 = reportBinding.reportPost.getText().toString();
            if ("".equals(reportPost1)) {
            }
            reportSelect[0] = true;
        });
        // Submitting only shows a confirmation toast and closes the dialog once an option is
        // chosen; with none chosen, a prompt toast appears and the dialog stays open.
        reportBinding.submit.setOnClickListener(view -> {
            if (reportSelect[0]) {
                Toast.makeText(activity, activity.getResources().getString(R.string.report_content_moderator), Toast.LENGTH_LONG).show();
                reportDialog.dismiss();
            } else
                Toast.makeText(activity, activity.getResources().getString(R.string.select_an_issue), Toast.LENGTH_LONG).show();
        });
        reportDialog.show();
    }

    /**
     * Observes the comments of this doubt and updates the list
     */
    void ObserveAllComments() {
        // The fragment is the lifecycle owner, and each call, including the one from refreshData,
        // attaches a new observer to the LiveData that getAllComments returns.
        viewModel.getAllComments(doubtsModel.getDoubtId()).observe(this, new Observer<List<DoubtCommentModel>>() {
            @Override
            public void onChanged(List<DoubtCommentModel> doubtCommentModels) {
                // Null or empty lists are ignored, so the adapter keeps showing its previous
                // comments.
                if (doubtCommentModels != null && doubtCommentModels.size() > 0) {
                    adapter.UpdateContent(doubtCommentModels);
                    // Scrolls toward the end of the list so the newest comments come into view.
                    answerRecycler.smoothScrollToPosition(adapter.getItemCount() + 1);
                }
            }

        });
    }

    /**
     * Calculates the time difference and returns the String
     */
    String getTime(long diff) {
        // The argument is an epoch-millisecond timestamp, not a difference; AppUtil compares it
        // with the current time.
        Date d = new Date(diff);
        Date current = new Date(System.currentTimeMillis());
        return AppUtil.getDateDiff(d, current);
    }

    /**
     * Observes the image upload and submits the answer with the uploaded image link
     */
    void ObserveImageUpload() {
        viewModel.isImageUploaded(getContext(), imageUri).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String aBoolean) {
                // An answer is posted only for a non-empty link that differs from the stored
                // PREV_IMAGE, so the same link delivered again posts nothing. A null result shows
                // the failure toast, and a repeat of the stored link is ignored silently.
                if (aBoolean != null && !(aBoolean.isEmpty()) && !(aBoolean.equals(sharedPreferences.getString("PREV_IMAGE", "")))) {
                    imageUri=null;
                    DoubtCommentModel doubtCommentModel = new DoubtCommentModel();
                    // The answer text is read when the upload finishes, so edits made while
                    // uploading are included.
                    doubtCommentModel.setComment(myAnswer.getText().toString() + "");
                    doubtCommentModel.setImageLink(aBoolean);
                    // The link is stored before posting, so it counts as used even if another
                    // emission arrives during the submit.
                    sharedPreferences.edit().putString("PREV_IMAGE", aBoolean).apply();
                    viewModel.SubmitAnswer(doubtCommentModel, doubtsModel, null, DoubtExpandedFragment.this);
                } else if (aBoolean == null || !(aBoolean.equals(sharedPreferences.getString("PREV_IMAGE", ""))))
                    Toast.makeText(getContext(), getLifecycleActivity().getResources().getString(R.string.failed_to_upload_image), Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onReplyClick(final DoubtCommentModel comment) {
        myAnswer.requestFocus();
        // Replaces whatever was typed with "@" and the commenter's name.
        myAnswer.setText("@" + comment.getUserName());
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_IMPLICIT asks for the keyboard only as an implicit request, after focus has moved
        // to the answer field.
        imm.showSoftInput(myAnswer, InputMethodManager.SHOW_IMPLICIT);
    }

    @Override
    public void refreshData() {
        ObserveAllComments();
        myAnswer.setText("");
        uploadImage.setImageDrawable(null);
        uploadImage.setBackground(null);
        imageUri = null;
    }

    /**
     * Submits the answer; if an image is selected, uploads the image first
     */
    void Submit(String s) {
        // A null or empty answer is dropped without a message, even when an image has been picked.
        if (s != null && !s.isEmpty()) {
            if (s.equals("")) {
                Toast.makeText(getContext(), getContext().getResources().getString(R.string.empty_answer), Toast.LENGTH_SHORT).show();
                return;
            }
            AppUtil.hideKeyboard(getLifecycleActivity());
            // With an image, the answer is built only after the upload LiveData reports a link;
            // the text is read again at that point.
            if (imageUri!=null) {
                ObserveImageUpload();
            } else {
                DoubtCommentModel doubtCommentModel = new DoubtCommentModel();
                doubtCommentModel.setComment(s);
                viewModel.SubmitAnswer(doubtCommentModel, doubtsModel, null, DoubtExpandedFragment.this);
            }
            // Cleared right after the upload starts; isImageUploaded has already been given the
            // uri, so a second Submit without a new pick posts text only.
            imageUri = null;
        }

    }

    /**
     * Decodes the picked image through MediaStore. Only on success does it store the uri and show
     * a preview. On IOException the previous uri stays and only the stack trace is printed.
     */
    public void onUriUpdate(Uri imageUri, Activity activity) {
        Bitmap bitmap;
        try {
            bitmap = MediaStore.Images.Media.getBitmap(activity.getContentResolver(), imageUri);
            this.imageUri=imageUri;
            Glide.with(getContext())
                    .load(bitmap)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(uploadImage);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
