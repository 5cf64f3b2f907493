/*
 * Shows a list of comments in a RecyclerView. Each row has the author's name, the comment text
 * and, when the comment has an image path, an image loaded through Glide from a Firebase Storage
 * reference. The list stays empty until UpdateContent supplies data. From then on, binding reads
 * the adapter's own copy, and a tap on a row's reply view passes that row's comment model to the
 * CommentListener given at construction.
 */
package com.tornevo.core.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.firebase.FireBaseDatabaseManager;
import com.tornevo.core.listener.CommentListener;
import com.tornevo.core.model.DoubtCommentModel;
import com.tornevo.core.model.GlideApp;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.firebase.storage.StorageReference;

import java.util.ArrayList;
import java.util.List;

public class AllCommentsAdapter extends RecyclerView.Adapter<AllCommentsAdapter.CommentsViewHolder>{

    private Context mContext;
    /**
     * Null until the first UpdateContent call. Meanwhile getItemCount reports zero, so
     * onBindViewHolder never reads it while it is null.
     */
    private List<DoubtCommentModel> commentList;
    private StorageReference storageReference;
    private CommentListener listener;

    public AllCommentsAdapter(Context context, CommentListener listener) {
        this.mContext = context;
        this.listener = listener;
        // Root storage reference, fetched once; each bound image resolves its path as a child of
        // this reference.
        storageReference = FireBaseDatabaseManager.getInstance(context).getStorageReference();
    }

    @NonNull
    @Override
    public CommentsViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.answer_list_content, viewGroup, false);
        CommentsViewHolder holder = new CommentsViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull CommentsViewHolder commentsViewHolder, int position) {
        DoubtCommentModel commentModel = commentList.get(position);
        commentsViewHolder.username.setText(commentModel.getUserName());
        commentsViewHolder.answer.setText(commentModel.getComment());
        // Null and empty links both take the else branch. Setting GONE there matters because a
        // recycled holder may still hold the previous row's image.
        if (commentModel.getImageLink() != null && !commentModel.getImageLink().isEmpty()) {
            commentsViewHolder.answerImage.setVisibility(View.VISIBLE);
            StorageReference storageReference = this.storageReference.child(commentModel.getImageLink());
            GlideApp.with(mContext)
                    .load(storageReference)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(commentsViewHolder.answerImage);
        } else
            commentsViewHolder.answerImage.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        return commentList != null ? commentList.size() : 0;
    }

    /**
     * Copies the given list, so later changes to the caller's list reach the adapter only on the
     * next call, which then rebinds every row. A null argument throws in the ArrayList
     * constructor.
     */
    public void UpdateContent(List<DoubtCommentModel> comment){
        this.commentList = new ArrayList<>(comment);
        notifyDataSetChanged();
    }

    /**
     * Non-static so the click handler can read the adapter's listener and its current commentList.
     */
    class CommentsViewHolder extends RecyclerView.ViewHolder{

        public TextView username, reply, answer;
        public ImageView answerImage;

        public CommentsViewHolder(@NonNull View itemView) {
            super(itemView);
            username = (TextView) itemView.findViewById(R.id.username);
            answer = (TextView) itemView.findViewById(R.id.top_answer);
            answerImage = (ImageView) itemView.findViewById(R.id.answerImage);
            reply = (TextView) itemView.findViewById(R.id.reply);
            reply.setOnClickListener(v -> {
                // The NO_POSITION check drops taps that land while the row is being removed or
                // before layout settles; a null listener makes the tap do nothing.
                if (listener != null && getAdapterPosition() != RecyclerView.NO_POSITION) listener.onReplyClick(commentList.get(getAdapterPosition()));
            });
        }
    }
}
