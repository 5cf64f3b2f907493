/*
 * Pages job notifications into a list that mixes content rows with a loading row, marked by a null
 * entry. Callers drive paging: addNullItem appends the spinner, removeNullItem drops the last
 * entry, and appendData adds the next batch. Each content row can open its link, either in
 * PdfViewerActivity or in a WebViewFragment. It can also share a message whose wording depends on
 * the category given at construction.
 */
package com.tornevo.core.adapter;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.databinding.NotesListContentBinding;
import com.tornevo.core.databinding.RecyclerItemLoadingBinding;
import com.tornevo.core.fragment.WebViewFragment;
import com.tornevo.core.model.JobNotification;
import com.tornevo.core.utils.AppUtil;
import com.tornevo.core.utils.FragmentHelper;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class JobsNotificationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View-type codes returned by getItemViewType and checked in onCreateViewHolder; any type
     * other than POST gets the loading layout.
     */
    private static final int POST = 0;
    private static final int LOADING = 1;
    /**
     * Owned by the adapter and starts empty; it changes only through the three paging methods.
     */
    private final List<JobNotification> jobsList = new ArrayList<>();
    private final int category;
    private final Activity activity;

    public JobsNotificationAdapter(int category, Activity activity) {
        this.category = category;
        this.activity = activity;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == POST) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.notes_list_content, parent, false);
            return new WebContentHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_item_loading, parent, false);
            return new LoadingViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Loading rows carry no data, so only content holders are bound.
        if (holder instanceof WebContentHolder) {
            bindNotes((WebContentHolder) holder, position);
        }
    }

    private void bindNotes(WebContentHolder holder, int position) {

        JobNotification notification = jobsList.get(position);

        holder.binding.name.setText(notification.getTitle());
        holder.binding.infoButton.setOnClickListener(view -> {
            String url = notification.getLink();
            Timber.e("url: %s", notification.getLink());
            // Links that contain the fixed host marker open in the in-app PDF viewer with
            // save_flag "0". Every other link is shown in a WebViewFragment added to
            // cf_fragment_container.
            if (url.contains("files.example")) {
                Intent intent = new Intent(activity, PdfViewerActivity.class);
                intent.putExtra("url", notification.getLink());
                intent.putExtra("title", notification.getTitle());
                intent.putExtra("save_flag", "0");
                activity.startActivity(intent);
            } else {
                FragmentHelper.addFragment(
                        activity,
                        R.id.cf_fragment_container,
                        WebViewFragment.newInstance(notification.getLink()),
                        "WebViewFragment");
            }
        });

        holder.binding.shareLayout.setOnClickListener(view -> {
            // On older platforms sharing needs the storage write permission; without it the permission
            // is requested with code 9 and nothing is shared on that tap.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                    || ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                String msg;
                String title = notification.getTitle();
                // Categories 1, 2 and 3 each build the message from string resources, the quoted
                // title, the link and the download line, joined by newlines. For example, category
                // 2 yields the results text, the quoted title, the results-more text, then the
                // link and the download line. Any other category produces an empty message, which
                // is still passed to share.
                switch (category) {
                    case 1:
                        msg = activity.getResources().getString(R.string.job_vacancy, "Acme Study Hub") + " \"" + title + " \"\n"
                                + notification.getLink() + "\n" + activity.getResources().getString(R.string.download_app);
                        break;
                    case 2:
                        msg = activity.getResources().getString(R.string.job_results) +
                                " \"" + title + " \" " +
                                activity.getResources().getString(R.string.job_results_more, "Acme Study Hub") + "\n"
                                + notification.getLink() + "\n" + activity.getResources().getString(R.string.download_app);
                        break;
                    case 3:
                        msg = activity.getResources().getString(R.string.job_admit_card) +
                                " \"" + title + " \" " + activity.getResources().getString(R.string.job_admit_card_more, "Acme Study Hub") + "\n"
                                + notification.getLink() + "\n" + activity.getResources().getString(R.string.download_app);
                        break;
                    default:
                        msg = "";
                        break;
                }
                AppUtil.share(activity, msg);
            } else {
                ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 9);
            }
        });
    }

    @Override
    public int getItemCount() {
        return jobsList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry marks the loading row; every non-null entry is a post.
        return jobsList.get(position) == null ? LOADING : POST;
    }

    /**
     * Assumes the list is non-empty and its last entry is the loading marker; on an empty list
     * remove(-1) throws. Notifying at the new size points at the old last index. For example, with
     * 5 entries and null last, index 4 is removed, the size becomes 4, and position 4 is reported
     * as removed.
     */
    public void removeNullItem() {
        jobsList.remove(jobsList.size() - 1);
        notifyItemRemoved(jobsList.size());
    }

    public void addNullItem() {
        jobsList.add(null);
        // After the add, getItemCount() - 1 is the index of the new null entry.
        notifyItemInserted(getItemCount() - 1);
    }

    /**
     * New items are added after anything already in the list, so removeNullItem must run first or
     * the posts would land after the loading row. notifyDataSetChanged then rebinds every row.
     */
    public void appendData(List<JobNotification> addList) {
        jobsList.addAll(addList);
        notifyDataSetChanged();
    }

    public static class WebContentHolder extends RecyclerView.ViewHolder {

        private final NotesListContentBinding binding;

        public WebContentHolder(View itemView) {
            super(itemView);
            // The binding is created from the already-inflated view, so its fields point at that
            // view's children.
            this.binding = NotesListContentBinding.bind(itemView);
        }
    }

    private static class LoadingViewHolder extends RecyclerView.ViewHolder {

        public LoadingViewHolder(View itemView) {
            super(itemView);
            RecyclerItemLoadingBinding.bind(itemView);

        }
    }
}
