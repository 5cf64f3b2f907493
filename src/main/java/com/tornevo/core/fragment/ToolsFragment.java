/*
 * Shows a fixed list of three tool entries in a RecyclerView. As the adapter's ToolsListener, it
 * replaces the host activity's content with whatever fragment the adapter passes to addFragment.
 */
package com.tornevo.core.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.adapter.ToolsAdapter;
import com.tornevo.core.listener.ToolsListener;
import com.tornevo.core.model.ToolsItem;

import java.util.ArrayList;
import java.util.List;

public class ToolsFragment extends CustomFragment implements ToolsListener {

    public static final String TAG = "ToolsFragment";
    List<ToolsItem> list;
    RecyclerView toolsRecycler;
    ToolsAdapter mAdapter;

    public ToolsFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_tools, container, false);
        toolsRecycler = (RecyclerView) view.findViewById(R.id.tools_recycler);
        // The list is rebuilt on every onCreateView from string resources, and all three entries
        // pass false as the last argument.
        list = new ArrayList<>();
        list.add(new ToolsItem(R.drawable.ic_tools_page_ico5, getString(R.string.bmr_calculator), false));
        list.add(new ToolsItem(R.drawable.ic_tools_page_ico7, getString(R.string.body_fat), false));
        list.add(new ToolsItem(R.drawable.ic_tools_page_ico4, getString(R.string.water_reminder), false));
        // Passing this fragment as the listener is what lets taps in the adapter reach
        // addFragment.
        mAdapter = new ToolsAdapter(getContext(), list, ToolsFragment.this);
        toolsRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        toolsRecycler.setItemAnimator(new DefaultItemAnimator());
        toolsRecycler.setAdapter(mAdapter);
        return view;
    }

    @Override
    public void addFragment(Fragment fragment) {
        // The given fragment replaces whatever is in the activity's R.id.layout container without
        // being added to the back stack, and commitAllowingStateLoss lets the commit run even
        // after state has been saved, at the risk of the change being lost on restore.
        getLifecycleActivity().getSupportFragmentManager().beginTransaction()
                .replace(R.id.layout, fragment)
                .commitAllowingStateLoss();
    }
}
