/*
 * Lists the Telegram links of one course and opens a tapped link when the Telegram app is
 * installed. The course id comes from the "courseid" argument. onViewCreated asks
 * TelegramViewModel to fetch the list for that id, passing this fragment as listener. The view
 * model answers through setTelegramList or setNoDataLayout, and taps on the list come back through
 * onClick.
 */
package com.tornevo.core.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.adapter.TelegramAdapter;
import com.tornevo.core.listener.TelegramListener;
import com.tornevo.core.model.TelegramModel;
import com.tornevo.core.utils.AppUtil;
import com.tornevo.core.viewmodel.TelegramViewModel;

import java.util.List;

public class TelegramFragment extends CustomFragment implements TelegramListener,TelegramAdapter.TelegramAdapterListener
{

    private TelegramViewModel telegramViewModel;
    private RecyclerView rvTelegram;
    private LinearLayout noItemLayout;
    private TelegramAdapter telegramAdapter;
    private String courseId;
    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState)
    {
        try {
            // Missing arguments throw here and fall back to "-1"; a bundle without the key throws
            // nothing, so courseId is then null.
            this.courseId=getArguments().getString("courseid");
        } catch (Exception e) {
            this.courseId="-1";
        }
        return inflater.inflate(R.layout.fragment_telegram, container, false);
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        rvTelegram = view.findViewById(R.id.rvTelegram);
        noItemLayout = view.findViewById(R.id.no_item_layout);
        // Scoped to this fragment, so each instance has its own TelegramViewModel.
        telegramViewModel = new ViewModelProvider(this).get(TelegramViewModel.class);
        telegramViewModel.fetch(this, this.courseId);
    }

    @Override
    public void setTelegramList(final List<TelegramModel> telegramModelList)
    {
        noItemLayout.setVisibility(View.GONE);
        rvTelegram.setVisibility(View.VISIBLE);
        // The method reference serves as the adapter's tap listener; each new list gets a new
        // adapter.
        telegramAdapter = new TelegramAdapter(getContext(), telegramModelList,this::onClick);
        final LinearLayoutManager reviewLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        rvTelegram.setLayoutManager(reviewLayoutManager);
        rvTelegram.setAdapter(telegramAdapter);
    }

    @Override
    public void setNoDataLayout()
    {
        rvTelegram.setVisibility(View.GONE);
        noItemLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(final TelegramModel telegramModel)
    {
        // The Telegram package name comes from a string resource; when that package is absent,
        // only a short toast is shown.
        if(AppUtil.isPackageInstalled(getString(R.string.telegram_package),getLifecycleActivity().getPackageManager())) {
            // The link is opened with ACTION_VIEW and no target package, so any app that handles
            // that URI may receive it.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(telegramModel.getLink()));
            startActivity(intent);
        }
        else
            Toast.makeText(getContext(),getString(R.string.telegram_not_installed),Toast.LENGTH_SHORT).show();
    }
}
