/*
 * Shows discussion doubts in a list, each with its author, relative time, optional image, first
 * answer and owner-only delete button. Images are loaded from Firebase Storage by resolving each
 * stored path against the given StorageReference through GlideApp. Answer submission, image
 * attachment and opening the full answer list are handed to DoubtAnswerSubmitListener with the
 * model at the holder's current position. Deletion goes to DoubtListener. The adapter keeps its
 * own copy of the list, so new data must come in through UpdateContent. The report dialog is
 * handled entirely here: picking an option and submitting only shows a toast.
 */
package com.tornevo.core.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.databinding.DialogReportDiscussionBinding;
import com.tornevo.core.listener.DoubtAnswerSubmitListener;
import com.tornevo.core.model.DoubtCommentModel;
import com.tornevo.core.model.DoubtsModel;
import com.tornevo.core.model.GlideApp;
import com.tornevo.core.utils.AppUtil;
import com.tornevo.core.utils.LoginManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.firebase.storage.StorageReference;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class DoubtsAdapter extends RecyclerView.Adapter<DoubtsAdapter.DoubtsViewHolder> {
    private Context mContext;
    private List<DoubtsModel> doubtsModels;
    private DoubtAnswerSubmitListener submitListener;
    private StorageReference storageReference;
    private DoubtListener doubtListener;
    private LayoutInflater inflater;

    public DoubtsAdapter(Context context, List<DoubtsModel> doubtsModels, DoubtAnswerSubmitListener submitListener, StorageReference storageReference, DoubtListener doubtListener) {
        this.mContext = context;
        // The list is copied, so later changes to the caller's list are not seen until
        // UpdateContent. A null list leaves the field null, and getItemCount then reports 0.
        if (doubtsModels != null)
            this.doubtsModels = new ArrayList<>(doubtsModels);
        this.submitListener = submitListener;
        this.storageReference = storageReference;
        this.doubtListener = doubtListener;
        // This inflater, built from the constructor context, is used only for the report dialog.
        inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public DoubtsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.doubt_list_content, parent, false);
        return new DoubtsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DoubtsViewHolder holder, int position) {
        final DoubtsModel doubtsModel = doubtsModels.get(position);
        // The empty-string prefix turns the doubt into text, so a null doubt shows as "null"
        // rather than failing.
        holder.doubt.setText("" + doubtsModel.getDoubt());
        holder.username.setText(doubtsModel.getUserName());
        holder.date.setText(getTime(doubtsModel.getTimestamp()) + " ago");
        // Both image views are hidden first because holders are recycled. The answer image is
        // shown again below only when the top answer has an image.
        holder.attach_image.setVisibility(View.GONE);
        holder.answer_image.setVisibility(View.GONE);
        // The image path is treated as a child path of the storage reference, and an empty path
        // hides the image area the same way null does.
        if (doubtsModel.getImageLink() != null && !doubtsModel.getImageLink().isEmpty()) {
            holder.image_view_holder.setVisibility(View.VISIBLE);

            StorageReference ssc = storageReference.child(doubtsModel.getImageLink());

            GlideApp.with(mContext)
                    .load(ssc)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(holder.doubt_image);
        } else {
            holder.image_view_holder.setVisibility(View.GONE);
        }

        // Only the first comment is shown as the top answer, and the list's elements are cast to
        // DoubtCommentModel. With no comments, a placeholder text replaces it and the see-all link
        // is hidden.
        if (doubtsModel.getAllComments() != null && doubtsModel.getAllComments().size() > 0) {
            holder.seeAllAnswer.setVisibility(View.VISIBLE);
            holder.topAnswer.setText(((DoubtCommentModel) doubtsModel.getAllComments().get(0)).getComment());
            if (((DoubtCommentModel) doubtsModel.getAllComments().get(0)).getImageLink() != null && !((DoubtCommentModel) doubtsModel.getAllComments().get(0)).getImageLink().isEmpty()) {
                holder.answer_image.setVisibility(View.VISIBLE);
                StorageReference ss = storageReference.child(((DoubtCommentModel) doubtsModel.getAllComments().get(0)).getImageLink());
                GlideApp.with(mContext)
                        .load(ss)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(holder.answer_image);
            }
        } else {
            holder.topAnswer.setText("No Answers yet");
            holder.seeAllAnswer.setVisibility(View.GONE);
        }
        // Delete is shown only when the doubt's user id equals the logged-in user's id from
        // LoginManager. getUserId on the model must not be null, since equals is called on it.
        if (doubtsModel.getUserId().equals(LoginManager.getInstance().getUserId())) {
            holder.delete.setVisibility(View.VISIBLE);
        } else {
            holder.delete.setVisibility(View.GONE);
        }

        // The listener captures this bind's model, so a tap deletes the doubt that was bound,
        // passed by id.
        holder.delete.setOnClickListener(v -> doubtListener.deleteDoubt(doubtsModel.getDoubtId()));

        // The report dialog is not tied to the row's doubt; every row opens the same dialog.
        holder.report.setOnClickListener(view -> showReportDialog());
    }

    /**
     * Converts the epoch-millisecond timestamp to a Date and returns AppUtil.getDateDiff against
     * now; onBindViewHolder appends " ago" to the result.
     */
    String getTime(long timestamp) {
        Date doubtDate = new Date(timestamp);
        Date currentDate = new Date(System.currentTimeMillis());
        return AppUtil.getDateDiff(doubtDate, currentDate);
    }

    @Override
    public int getItemCount() {
        if (doubtsModels != null)
            return doubtsModels.size();
        return 0;
    }

    /**
     * Replaces the list with a copy and redraws every row. Passing null throws, because the
     * ArrayList copy constructor needs a collection.
     */
    public void UpdateContent(List<DoubtsModel> doubtsModels) {
        this.doubtsModels = new ArrayList<>(doubtsModels);
        notifyDataSetChanged();
    }

    public class DoubtsViewHolder extends RecyclerView.ViewHolder {
        public TextView username, date, doubt, topAnswer, seeAllAnswer;
        public EditText your_answer;
        public Button submit, attach_imageButton;
        public ImageView doubt_image, attach_image, answer_image, delete, report;
        public LinearLayout image_view_holder, answer_view_holder, doubt_tile;

        public DoubtsViewHolder(View view) {
            super(view);
            report = view.findViewById(R.id.report);
            username = view.findViewById(R.id.username);
            date = view.findViewById(R.id.time);
            doubt = view.findViewById(R.id.doubt_text);
            image_view_holder = view.findViewById(R.id.optional_view);
            doubt_image = view.findViewById(R.id.doubt_image);
            answer_view_holder = view.findViewById(R.id.answerContentHolder);
            topAnswer = view.findViewById(R.id.top_answer);
            seeAllAnswer = view.findViewById(R.id.seeAllAnswer);
            submit = view.findViewById(R.id.submit);
            your_answer = view.findViewById(R.id.your_answer);
            attach_imageButton = view.findViewById(R.id.attach_image_button);
            attach_image = view.findViewById(R.id.image_to_upload);
            answer_image = view.findViewById(R.id.answer_image);
            delete = view.findViewById(R.id.delete);
            doubt_tile = view.findViewById(R.id.doubt_tile);

            submit.setOnClickListener(view1 -> {
                // Every handler in this holder returns early at NO_POSITION, so a tap during
                // removal or before layout is ignored instead of reading a bad index.
                if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                // Only a completely empty field is rejected; text made of spaces still goes
                // through.
                if (your_answer.getText().toString().equals("")) {
                    Toast.makeText(mContext, mContext.getResources().getString(R.string.empty_answer), Toast.LENGTH_SHORT).show();
                } else {
                    // mContext must be an Activity here, or this cast throws ClassCastException.
                    AppUtil.hideKeyboard((Activity) mContext);
                    submitListener.submitAnswer(your_answer.getText().toString(), doubtsModels.get(getAdapterPosition()));
                    // After handing the text to the listener, the input and the attached-image
                    // preview are cleared, so the next answer starts empty.
                    your_answer.setText("");
                    attach_image.setVisibility(View.GONE);
                    attach_image.setBackground(null);
                    attach_image.setImageDrawable(null);
                }

            });
            seeAllAnswer.setOnClickListener(view12 -> {
                if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                submitListener.seeAllAnswer(doubtsModels.get(getAdapterPosition()));
            });
            // Tapping the doubt tile does the same as tapping see-all: both open the full answers
            // for this doubt.
            doubt_tile.setOnClickListener(view13 -> {
                if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                submitListener.seeAllAnswer(doubtsModels.get(getAdapterPosition()));
            });

            attach_imageButton.setOnClickListener(view14 -> {
                if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                // The preview is made visible before the listener is told. The position is passed
                // too, so the listener can find this row again once an image is chosen.
                attach_image.setVisibility(View.VISIBLE);
                submitListener.onImageAttach(doubtsModels.get(getAdapterPosition()), getAdapterPosition());
            });
        }
    }

    public interface DoubtListener {
        void deleteDoubt(String doubtId);
    }

    private void showReportDialog() {
        Dialog dialog = new Dialog(mContext);
        dialog.setCancelable(true);

        Drawable drawable = AppCompatResources.getDrawable(mContext, R.drawable.ic_warning);

        /*
       Get and set the view on dialog
         */
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Inflated with the adapter's inflater and no parent, then set as the whole dialog content
        // after the title bar is removed.
        final DialogReportDiscussionBinding dialogBinding = DialogReportDiscussionBinding.inflate(inflater);
        dialog.setContentView(dialogBinding.getRoot());

        /*
        Set the drawable to icon
         */
        if (Build.VERSION.SDK_INT >= 17) {
            // setCompoundDrawablesRelativeWithIntrinsicBounds exists only from API 17, so older
            // devices show both options without the warning icon.
            dialogBinding.reportUser.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable, null);
            dialogBinding.reportPost.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable, null);
        }

        // A one-element array holds the flag because the click lambdas below can only capture
        // effectively final variables yet must change it.
        final Boolean[] isIssueSelected = {false};

        /*
        Set the click listener
         */
        dialogBinding.reportUser.setOnClickListener(view -> {
            // Choosing one option highlights it and resets the other to white, so only one option
            // at a time looks selected.
            dialogBinding.reportUser.setBackgroundResource(R.drawable.option_selected_drawable);
            dialogBinding.reportPost.setBackgroundColor(Color.WHITE);
            if ("".equals(dialogBinding.reportUser.getText().toString())) {
            }
            isIssueSelected[0] = true;
        });


        dialogBinding.reportPost.setOnClickListener(view -> {
            dialogBinding.reportUser.setBackgroundColor(Color.WHITE);
            dialogBinding.reportPost.setBackgroundResource(R.drawable.option_selected_drawable);
            if ("".equals(dialogBinding.reportPost.getText().toString())) {
            }
            isIssueSelected[0] = true;
        });

        dialogBinding.submit.setOnClickListener(view -> {
            // Once either option has been tapped, submit shows the moderator message and closes
            // the dialog. Otherwise it asks for a selection and the dialog stays open.
            if (isIssueSelected[0]) {
                Toast.makeText(
                        mContext,
                        mContext.getResources().getString(R.string.report_content_moderator),
                        Toast.LENGTH_LONG
                ).show();
                dialog.dismiss();
            } else {
                Toast.makeText(
                        mContext,
                        mContext.getResources().getString(R.string.select_an_issue),
                        Toast.LENGTH_LONG
                ).show();
            }

        });
        // The dialog is cancelable, so back or an outside tap closes it without any message.
        dialog.show();
    }
}
