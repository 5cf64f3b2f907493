/*
 * Lists a user's submitted help requests as cards showing name, posting time, issue, query reason,
 * response and an optional photo. onCreateViewHolder inflates each row through view binding, and
 * onBindViewHolder fills it from the UserHelpDataModel at that position.
 */
package com.tornevo.core.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.databinding.MyHelpItemBinding;
import com.tornevo.core.model.UserHelpDataModel;
import com.tornevo.core.utils.AppUtil;
import com.tornevo.core.utils.Tools;

import java.util.List;

public class MyHelpAdapter extends RecyclerView.Adapter<MyHelpAdapter.ViewHolder> {
    /**
     * This holds the binding of the most recently created row only; rows are filled through each
     * holder's own itemBinding.
     */
    private MyHelpItemBinding binding;
    private List<UserHelpDataModel> dataModels;

    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * This is the binding of the row this holder owns, and it is the one every bind writes
         * into.
         */
        private MyHelpItemBinding itemBinding;
        public ViewHolder(final MyHelpItemBinding myHelpItemBinding) {
            super(myHelpItemBinding.getRoot());
            itemBinding = myHelpItemBinding;
        }
    }

    public MyHelpAdapter(List<UserHelpDataModel> dataModels) {
        this.dataModels = dataModels;
    }

    @Override
    public @NonNull
    MyHelpAdapter.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        binding = MyHelpItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        UserHelpDataModel model = dataModels.get(position);
        // String.format writes a null user name as the text "null", giving "Name : null".
        holder.itemBinding.userHelpName.setText(String.format("Name : %s",model.getUserName()));
        // Converts the server timestamp from 24-hour "HH" input to a short display such as
        // "05 Mar 02:30 PM".
        holder.itemBinding.userHelpPostedOn.setText(AppUtil.getISTTime("yyyy-MM-dd HH:mm:ss", "dd MMM hh:mm aa", model.getDateTime()));
        holder.itemBinding.userHelpIssue.setText(String.format("Issue : %s", model.getIssue()));
        holder.itemBinding.userHelpReason.setText(String.format("Query : %s", model.getReasonSelect()));
        // A null or empty response is shown as "Response : " instead of "Response : null".
        holder.itemBinding.userHelpResponse.setText(String.format("Response : %s", AppUtil.isNullOrEmpty(model.getResponse()) ? "" : model.getResponse()));
        // GONE removes the photo's space entirely. The VISIBLE branch is needed because a reused
        // holder may have hidden the photo for an earlier item.
        if(AppUtil.isNullOrEmpty(model.getPhoto())) {
            holder.itemBinding.userHelpPhoto.setVisibility(View.GONE);
        }
        else {
            holder.itemBinding.userHelpPhoto.setVisibility(View.VISIBLE);
            Tools.displayImageOriginal(holder.itemBinding.getRoot(), holder.itemBinding.userHelpPhoto,  model.getPhoto());
        }
    }

    @Override
    public int getItemCount() {
        return dataModels.size();
    }
}
