/*
 * Shows a product list from StoreViewModel: every product, or only one teacher's products when
 * isTeacher is true. The view model is scoped to the host activity, so fragments in the same
 * activity share one instance. It reports back through StoreListener: setProducts builds a
 * StoreAdapter for the RecyclerView, and loadingData switches between the list and the no-item
 * layout. The payment callbacks are empty in this class. isTeacher and id survive recreation
 * through the saved-state bundle.
 */
package com.tornevo.core.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.adapter.StoreAdapter;
import com.tornevo.core.listener.StoreListener;
import com.tornevo.core.model.ProductDataItem;
import com.tornevo.core.viewmodel.StoreViewModel;

import java.util.List;

public class TeacherStoreFragment extends CustomFragment implements StoreListener {

    private RecyclerView storeRecycler;
    private StoreAdapter storeAdapter;
    private StoreViewModel storeViewModel;
    private LinearLayout noItemLayout;
    /**
     * Held from onAttach to onDetach; the layout manager and the StoreAdapter are built with it.
     */
    private Context context;
    private boolean isTeacher;
    private String id;

    public TeacherStoreFragment() {
    }

    /**
     * isTeacher chooses the per-teacher request in onCreateView; id is sent only on that path.
     */
    public TeacherStoreFragment(boolean isTeacher, String id) {
        this.isTeacher = isTeacher;
        this.id = id;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("isTeacher", isTeacher);
        outState.putString("id", id);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        this.context = context;
    }

    @Override
    public void onDetach() {
        super.onDetach();

        context = null;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_store, container, false);
        if (savedInstanceState != null) {
            // The defaults keep the constructor values when the bundle lacks these keys.
            isTeacher = savedInstanceState.getBoolean("isTeacher", isTeacher);
            id = savedInstanceState.getString("id", id);
        }

        storeRecycler = v.findViewById(R.id.storeRecycler);
        noItemLayout = v.findViewById(R.id.no_item_layout);

        // Activity scope means the product data outlives this fragment and is shared with other
        // fragments of the same activity.
        storeViewModel = new ViewModelProvider(getLifecycleActivity()).get(StoreViewModel.class);

        // Each branch registers this fragment twice, once through the get call and once through
        // the fetch call; only the teacher branch sends id.
        if(!isTeacher) {
            storeViewModel.getProducts(TeacherStoreFragment.this);
            storeViewModel.fetchProducts(TeacherStoreFragment.this);
        }
        else {
            storeViewModel.getProductsByTeacherId(TeacherStoreFragment.this);
            storeViewModel.fetchProductsByTeacherId(TeacherStoreFragment.this, id);
        }

        storeRecycler.setLayoutManager(new LinearLayoutManager(context));
        storeRecycler.setHasFixedSize(true);

        return v;
    }

    @Override
    public void setProducts(List<ProductDataItem> productList) {
        // An empty list shows the no-item layout and leaves any earlier adapter in place.
        if(productList.isEmpty()) {
            storeRecycler.setVisibility(View.GONE);
            noItemLayout.setVisibility(View.VISIBLE);
            return;
        }

        storeAdapter = new StoreAdapter(productList, context);
        storeRecycler.setAdapter(storeAdapter);
    }

    @Override
    public void loadingData(boolean isLoading) {
        // The no-item layout also serves as the placeholder while loading, so whichever callback
        // arrives last decides whether the list or that layout stays visible.
        if(isLoading) {
            noItemLayout.setVisibility(View.VISIBLE);
            storeRecycler.setVisibility(View.GONE);
        }
        else {
            noItemLayout.setVisibility(View.GONE);
            storeRecycler.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void kill() {
        // Finishes the whole host activity, not just this fragment.
        getLifecycleActivity().finish();
    }

    @Override
    public void validateAndCheckout() { /*Not Used*/ }

    @Override
    public void startPayTMTransaction(int itemId, String amount, int mode) { /* Not Used */ }

    @Override
    public void startPayment(int itemId, int itemType, String desc, String amount, Activity activity) { /* Not Used */ }
}
