/*
 * Fetches blog entries from the remote API through Retrofit and shows them in a RecyclerView with
 * swipe-to-refresh. The context is captured in onAttach and cleared in onDetach, and views and
 * resources are bound in onViewCreated. loadLayout runs once on creation and again on every
 * refresh. It checks for an active network, then enqueues an asynchronous call whose callback
 * refills the shared eBookList and shows exactly one of the list, the noData text or the
 * noInternet text. Tapping an entry opens its PDF link in a WebViewFragment.
 */
package com.tornevo.core.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tornevo.core.R;
import com.tornevo.core.adapter.BlogAdapter;
import com.tornevo.core.model.CaModel;
import com.tornevo.core.model.CaResponse;
import com.tornevo.core.retrofit.RetrofitClient;
import com.tornevo.core.utils.FragmentHelper;
import com.tornevo.core.utils.LoginManager;
import com.tornevo.core.viewmodel.LeadsViewModel;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class BlogFragment extends CustomFragment implements BlogAdapter.OnViewPdfClickListener {

    private static final String TAG = "BlogFragment";
    /**
     * Set in onAttach and nulled in onDetach. onViewCreated reads it to get resources and to build
     * the adapter.
     */
    private Context context;
    private Activity activity;
    private Resources resources;

    private TextView noInternet;
    private TextView noData;
    private RecyclerView rcv;
    private BlogAdapter mAdapter;
    private SwipeRefreshLayout eBookRefresh;

    /**
     * A single list instance that the adapter keeps, and that each successful load clears and
     * refills in place.
     */
    private List<CaModel> eBookList = new ArrayList<>();
    private LeadsViewModel leadsViewModel;
    private long downloadID;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onDetach() {
        context = null;
        super.onDetach();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_blog,container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        activity = getLifecycleActivity();
        // Resources are captured once here, and the network callbacks use this field for their
        // status texts.
        resources = context.getResources();
        leadsViewModel = new ViewModelProvider(this).get(LeadsViewModel.class);
        rcv = view.findViewById(R.id.daily_rcv);
        rcv.setHasFixedSize(true);
        noInternet = view.findViewById(R.id.dailyNoInternet);
        noData = view.findViewById(R.id.dailyNoData);
        rcv.setLayoutManager(new LinearLayoutManager(getLifecycleActivity()));
        eBookRefresh = view.findViewById(R.id.dailyRefresh);
        // The adapter is given the one eBookList that every load refills.
        loadLayout();
        eBookRefresh.setOnRefreshListener(this::loadLayout);
        mAdapter = new BlogAdapter(context, eBookList, "Daily", getLifecycleActivity());
        mAdapter.setOnViewPdfClickListener(this);
    }

    private void loadLayout() {
        new LoginManager(context);
        // Without an active network no request is made, and only the noInternet text is shown.
        if (isInternet()) {
            // While waiting, the spinner runs and noData shows the please-wait text in place of
            // the list.
            eBookRefresh.setRefreshing(true);
            noData.setText(resources.getString(R.string.please_wait_));
            rcv.setVisibility(View.GONE);
            noInternet.setVisibility(View.GONE);
            noData.setVisibility(View.VISIBLE);

            // The call is asynchronous, so loadLayout returns at once and the views change later
            // in onResponse or onFailure. The request passes "-1" as its argument.
            Call<CaResponse> call = RetrofitClient.getInstance().getApi().blogs("-1");
            call.enqueue(new Callback<CaResponse>() {
                @Override
                public void onResponse(Call<CaResponse> call, Response<CaResponse> response) {
                    if (response.isSuccessful()) {
                        // A successful reply with null data shows "no data available". A non-null
                        // but empty list takes this branch and shows an empty list.
                        if(response.body().getData()!=null) {
                            Timber.e("Hi : " + response.body().getData());
                            // Clearing first makes a refresh replace the entries instead of
                            // appending to them. Because the adapter holds this same list,
                            // notifyDataSetChanged is enough for it to see the new items.
                            eBookList.clear();
                            for (CaModel eBookModel : response.body().getData()) {
                                    eBookList.add(eBookModel);
                            }
                            rcv.setAdapter(mAdapter);
                            mAdapter.notifyDataSetChanged();
                            noData.setVisibility(View.GONE);
                            noInternet.setVisibility(View.GONE);
                            rcv.setVisibility(View.VISIBLE);
                        } else {
                            noData.setText(resources.getString(R.string.no_data_available));
                            noData.setVisibility(View.VISIBLE);
                            noInternet.setVisibility(View.GONE);
                            rcv.setVisibility(View.GONE);
                        }
                    } else {
                        // A 401 shows the session-timeout toast and calls logout. Any other
                        // failing code, such as 500, shows the no-response text.
                        if ( 401==response.code() ) {
                            Toast.makeText(activity, activity.getResources().getString(R.string.session_timeout), Toast.LENGTH_SHORT).show();
                            logout();
                        } else {
                            noData.setText(resources.getString(R.string.no_response_from_server));
                            noData.setVisibility(View.VISIBLE);
                            noInternet.setVisibility(View.GONE);
                            rcv.setVisibility(View.GONE);
                        }
                    }
                    // This runs after every HTTP response branch, so the spinner stops whatever
                    // the status code.
                    eBookRefresh.setRefreshing(false);
                }

                @Override
                public void onFailure(Call<CaResponse> call, Throwable t) {
                    eBookRefresh.setRefreshing(false);
                    noData.setText(resources.getString(R.string.server_not_responding));
                    noData.setVisibility(View.VISIBLE);
                    noInternet.setVisibility(View.GONE);
                    rcv.setVisibility(View.GONE);

                }
            });
        } else {
            eBookRefresh.setRefreshing(false);
            noInternet.setText(resources.getString(R.string.no_internet_));
            noData.setVisibility(View.GONE);
            noInternet.setVisibility(View.VISIBLE);
            rcv.setVisibility(View.GONE);
        }

    }

    /**
     * Returns true whenever the system reports any active network, without checking whether that
     * network is connected. requireActivity throws if the fragment is not attached.
     */
    private Boolean isInternet(){
        ConnectivityManager cm = (ConnectivityManager) requireActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        return networkInfo != null;
    }


    /**
     * The viewer is added on top in fragment_container under the "WebViewFragment" tag, with the
     * item's PDF link.
     */
    @Override
    public void onViewClick(CaModel item) {
        Timber.e("onViewClick");
        FragmentHelper.addFragment(getContext(), R.id.fragment_container, WebViewFragment.newInstance(item.getPdfLink()), "WebViewFragment");
    }
}
