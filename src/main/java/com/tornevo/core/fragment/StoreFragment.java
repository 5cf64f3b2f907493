/*
 * Shows a product list in a RecyclerView and handles share actions from it, gating them on the
 * write-storage permission. onViewCreated starts a load on the store view model, which answers
 * through setProducts and loadingData. generateDynamicLink and shareWithoutLink either act at once
 * or save their arguments in fields and request the permission under code 9.
 * onRequestPermissionsResult then reads those fields to finish the pending action. The title field
 * tells the two pending actions apart: generateDynamicLink clears it and shareWithoutLink sets it.
 */
package com.tornevo.core.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.tornevo.core.R;
import com.tornevo.core.adapter.StoreAdapter;
import com.tornevo.core.databinding.FragmentStoreBinding;
import com.tornevo.core.listener.DynamicLinkListener;
import com.tornevo.core.listener.StoreListener;
import com.tornevo.core.model.ProductDataItem;
import com.tornevo.core.utils.AppUtil;
import com.tornevo.core.viewmodel.DynamicLinksViewModel;
import com.tornevo.core.viewmodel.StoreViewModel;

import java.util.List;

/**
 * Store screen that lists products, shares items and asks for storage permission before it creates
 * a dynamic link or, on older Android versions, shares text.
 */
public class StoreFragment extends CustomFragment implements StoreListener, DynamicLinkListener {

    public static final String TAG = "StoreFragment";
    /**
     * Arguments read in onViewCreated and passed to getNewBooks; either is null when its key is
     * absent from the bundle.
     */
    private String category, subCategory;

    private FragmentStoreBinding binding;

    /**
     * Held from onAttach until onDetach so the adapter and layout manager can be built with it; it
     * is null outside that window.
     */
    private Context context;

    private StoreViewModel storeViewModel;
    private DynamicLinksViewModel dynamicLinksViewModel;
    private StoreAdapter storeAdapter;
    /**
     * Pending-share state saved while the storage permission is requested: title is set only by
     * shareWithoutLink, and id, name and linkType only by generateDynamicLink.
     */
    private String title;
    private String id;
    private String name;
    private String linkType;

    public StoreFragment() {
        // Required empty public constructor
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.context = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentStoreBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both view models are obtained through this fragment's ViewModelProvider, so they are
        // scoped to the fragment and are not shared with the host activity.
        dynamicLinksViewModel = new ViewModelProvider(this).get(DynamicLinksViewModel.class);
        storeViewModel = new ViewModelProvider(this).get(StoreViewModel.class);
        // getString returns null for a missing key, so a bundle without these keys still calls
        // getNewBooks with nulls. Only an exception, such as getArguments() returning null, falls
        // back to getProducts followed by fetchProducts.
        try {
            category = getArguments().getString("category");
            subCategory = getArguments().getString("subCategory");
            storeViewModel.getNewBooks(this, category, subCategory);
        } catch (Exception e) {
            storeViewModel.getProducts(this);
            storeViewModel.fetchProducts(this);
        }

        binding.storeRecycler.setLayoutManager(new LinearLayoutManager(context));
        binding.storeRecycler.setHasFixedSize(true);
    }

    @Override
    public void setProducts(List<ProductDataItem> productDataItemList) {
        // A new adapter is built on each callback rather than updating the old one, so every call
        // replaces the whole list.
        storeAdapter = new StoreAdapter(productDataItemList, context, this);
        binding.storeRecycler.setAdapter(storeAdapter);
    }

    @Override
    public void loadingData(boolean data) {
        // true shows the no-item layout and hides the list, and false does the reverse; for
        // example, loadingData(true) leaves only noItemLayout visible.
        if (data) {
            binding.noItemLayout.setVisibility(View.VISIBLE);
            binding.storeRecycler.setVisibility(View.GONE);
        } else {
            binding.noItemLayout.setVisibility(View.GONE);
            binding.storeRecycler.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void kill() {
        // Ends the host activity returned by getLifecycleActivity, not just this fragment.
        getLifecycleActivity().finish();
    }

    /**
     * @param requestCode  The request code passed in {@link #requestPermissions(String[], int)}.
     * @param permissions  The requested permissions. Never null.
     * @param grantResults The grant results for the corresponding permissions
     *                     which is either {@link android.content.pm.PackageManager#PERMISSION_GRANTED}
     *                     or {@link android.content.pm.PackageManager#PERMISSION_DENIED}. Never null.
     * @see #requestPermissions(String[], int)
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only code 9, which both request sites use, is handled here; any other code goes straight
        // to super.
        if (requestCode == 9) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // A null title with all three link fields set means generateDynamicLink made the
                // request, so the link is built now. The bitmap was not saved, so null is passed
                // in its place.
                if (title == null && id != null && name != null && linkType != null) {
                    dynamicLinksViewModel.generateDynamicLink(id, name, linkType, null);
                } else {
                    // Otherwise the share text is built from the saved title, placed in quotes
                    // between the two string resources, with a fixed download line appended.
                    String msg = getLifecycleActivity().getResources().getString(R.string.course_get) + " \"" + title + "\" " + getLifecycleActivity().getResources().getString(R.string.books_get_from) + "\n"
                            +
                            "  Download the Sample Study Hub app now: https://play.google.com/store/apps/details?id=com.sample.studyhub";
                    AppUtil.share(getLifecycleActivity(), msg);
                }
            } else {
                // A denied permission, or an empty grantResults array, only shows a toast. The
                // saved fields stay as they are until the next request overwrites them.
                Toast.makeText(getContext(), getLifecycleActivity().getResources().getString(R.string.storage_premisison_req), Toast.LENGTH_SHORT).show();
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void generateDynamicLink(String id, String name, String linkType, Bitmap bitmap) {
        // With the permission already granted, the link is built at once and keeps its bitmap;
        // otherwise the arguments are saved and the permission result decides what happens.
        if (ContextCompat.checkSelfPermission(getContext(), android.Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            dynamicLinksViewModel.generateDynamicLink(id, name, linkType, bitmap);
        } else {
            // title is cleared so that onRequestPermissionsResult takes the link branch rather
            // than the share branch.
            this.title = null;
            this.id = id;
            this.name = name;
            this.linkType = linkType;
            requestPermissions(new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, 9);
        }
    }

    @Override
    public void shareWithoutLink(String msg) {
        // From Android 10 (API level Q) on, the permission is not checked and the text is shared
        // at once; below that level it is checked first.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q || ContextCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            String msg1 = getLifecycleActivity().getResources().getString(R.string.course_get) + " \"" + msg + "\" " + getLifecycleActivity().getResources().getString(R.string.books_get_from) + "\n" +
                    "  Download the Sample Study Hub app now: https://play.google.com/store/apps/details?id=com.sample.studyhub";
            AppUtil.share(getLifecycleActivity(), msg1);
        } else {
            // Only the message is saved here. A non-null title later sends
            // onRequestPermissionsResult to the share branch, even if id, name and linkType remain
            // from an earlier link request.
            this.title = msg;
            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 9);
        }
    }


    /**
     * The payment and checkout callbacks are overridden with empty bodies, so such requests have
     * no effect on this screen.
     */
    @Override
    public void startPayment(int itemId, int itemType, String desc, String amount, Activity activity) {

    }

    @Override
    public void startPayTMTransaction(int itemId, String amount, int mode) {

    }



    @Override
    public void validateAndCheckout() {

    }
}
