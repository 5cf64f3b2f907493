/*
 * Shows the stored notifications in a list and clears the notification count on MainActivity when
 * opened. onCreateView inflates the layout and hides the empty-state view; onViewCreated then
 * reads the list from the view model, reverses its order and shows the empty-state view only when
 * that list is empty.
 */
package com.tornevo.core.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.adapter.NotificationAdapter;
import com.tornevo.core.viewmodel.NotificationViewModel;

import java.util.Collections;
import java.util.List;

public class NotificationFragment extends CustomFragment {

    public static final String TAG = "NotificationFragment";
    private LinearLayout noContentLayout;
    private RecyclerView recyclerView;
    private NotificationViewModel notificationViewModel;


    public NotificationFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_notification, container, false);
        notificationViewModel = new ViewModelProvider(this).get(NotificationViewModel.class);
        noContentLayout = view.findViewById(R.id.no_item_layout);
        noContentLayout.setVisibility(View.GONE);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The count is cleared only when the host is MainActivity; other hosts skip this step.
        if(getLifecycleActivity() instanceof MainActivity) {
            ((MainActivity) getLifecycleActivity()).DisableNotificationCount();
        }
        List notificationEntityList = notificationViewModel.getNotificationEntityList();
        // Reverses the list object returned by the view model in place, so the adapter gets it in
        // the opposite of the order it was returned in.
        Collections.reverse(notificationEntityList);

        if (notificationEntityList.isEmpty()){
            noContentLayout.setVisibility(View.VISIBLE);
        }

        recyclerView = view.findViewById(R.id.notification_recycler);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);

        // The list is a raw List, so the adapter receives it with no element type checked here.
        NotificationAdapter adapter = new NotificationAdapter(getLifecycleActivity(),notificationEntityList);

        recyclerView.setAdapter(adapter);
    }
}
