/*
 * Shows each notification map as a row with title, message and time, read from fixed keys in the
 * map. A tap opens the notification's url in WebViewActivity, flagged as coming from a
 * notification. A row without a url accepts the tap and does nothing. The list is stored by
 * reference, so the caller changes it and notifies the adapter.
 */
package com.tornevo.core.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.activity.WebViewActivity;
import com.tornevo.core.utils.AppUtil;

import java.util.List;
import java.util.Map;

/**
 * The saved notifications, one row each keyed by the columns of the Notifications table; a
 * notification with a link opens it.
 */
public class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.ViewHolder> {

    private final Activity activity;
    /**
     * Each map is one notification. A missing key gives null from get, and setText then shows
     * empty text.
     */
    private final List<Map<String, String>> notifications;

    public NotificationAdapter(Activity activity, List<Map<String, String>> notifications) {
        this.activity = activity;
        this.notifications = notifications;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private final LinearLayout layout;
        private final TextView title;
        private final TextView message;
        private final TextView time;

        ViewHolder(View itemView) {
            super(itemView);
            // These ids must exist in element_notification. Otherwise findViewById returns null
            // and the first bind fails.
            layout = itemView.findViewById(R.id.notification_layout);
            title = itemView.findViewById(R.id.notification_title);
            message = itemView.findViewById(R.id.notification_message);
            time = itemView.findViewById(R.id.notification_time);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.element_notification, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final Map<String, String> notification = notifications.get(position);
        // The notification's own title is preferred; the item title stands in when it is missing.
        String title = notification.get("notification_title");
        holder.title.setText(AppUtil.isNullOrEmpty(title) ? notification.get("title") : title);
        holder.message.setText(notification.get("message"));
        holder.time.setText(notification.get("time"));

        // The url is read at bind time but checked at click time. So every row gets a listener,
        // and a null or empty url turns the tap into a no-op.
        final String url = notification.get("url");
        holder.layout.setOnClickListener(v -> {
            if (AppUtil.isNullOrEmpty(url)) return;
            Intent intent = new Intent(activity, WebViewActivity.class);
            intent.putExtra("url", url);
            // Sent as a boolean extra, not a string.
            intent.putExtra("is_notification", true);
            activity.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return notifications.size();
    }
}
