/*
 * Shows live chat entries as rows of the element_live_chat layout in a RecyclerView. Each bind
 * fills in name, comment and time, and picks the row colour from the user id. updateData swaps in
 * a whole new list and redraws every row.
 */
package com.tornevo.core.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.model.LiveUserModel;
import com.tornevo.core.utils.AppUtil;
import com.tornevo.core.utils.Tools;

import java.util.List;

import timber.log.Timber;

public class LiveChatAdapter extends RecyclerView.Adapter<LiveChatAdapter.ViewHold> {

    private Context context;
    private List<LiveUserModel> list;
    private static final String TAG = "LiveChatAdapter";

    public LiveChatAdapter(Context context, List<LiveUserModel> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHold onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.element_live_chat, parent, false);
        // Replaces the inflated layout params so each row spans the parent's width and wraps its
        // content height.
        view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        return new ViewHold(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHold holder, int position) {
        LiveUserModel model = list.get(position);
        Timber.e(model.toString());
        holder.name.setText(model.getUserName());
        holder.comment.setText(model.getUserComment());
        // The posted-at value goes through String.valueOf before the check. If validatePostedAt
        // accepts it, the model's own user time text is shown. Otherwise Tools.migrationTimeCheck
        // turns the same string into the displayed time.
        if(AppUtil.validatePostedAt(String.valueOf(model.getPostedAt()))) {
            holder.time.setText(model.getUserTime());
        } else {
            holder.time.setText(Tools.migrationTimeCheck(String.valueOf(model.getPostedAt())));
        }
        // getUserId must not be null here. A user id of exactly "-1" gets the highlight background
        // and every other id gets white. Both branches set a colour, so a recycled holder never
        // keeps the previous row's highlight.
        if(model.getUserId().equals("-1")) {
            holder.liveChatLayout.setBackgroundColor(context.getResources().getColor(R.color.live_chat_highlight));
        } else {
            holder.liveChatLayout.setBackgroundColor(context.getResources().getColor(R.color.white));
        }
        holder.comment.setTextColor(context.getResources().getColor(R.color.black));
        holder.time.setTextColor(context.getResources().getColor(R.color.black));
        holder.name.setTextColor(context.getResources().getColor(R.color.green_900));
    }

    /**
     * Keeps the caller's list reference rather than a copy. notifyDataSetChanged rebinds all
     * visible rows, because no per-item change is reported.
     */
    public void updateData(List<LiveUserModel> list) {
        this.list = list;
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Looks up the row's views once at creation, so binds do not repeat findViewById.
     */
    static class ViewHold extends RecyclerView.ViewHolder {
        ConstraintLayout liveChatLayout;
        TextView name, comment, time;

        ViewHold(@NonNull View itemView) {
            super(itemView);
            liveChatLayout = itemView.findViewById(R.id.live_chat_layout);
            name = itemView.findViewById(R.id.name);
            comment = itemView.findViewById(R.id.comment);
            time = itemView.findViewById(R.id.time);
        }
    }

}
