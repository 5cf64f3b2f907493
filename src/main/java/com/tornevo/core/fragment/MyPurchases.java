/*
 * Lists the user's purchases, fetched from the API with Retrofit each time the screen resumes and
 * the network is up. Repeated purchases of the same course are passed through filterPurchases
 * first, which marks the earlier course entry with an extended validity price of -1 before the
 * list reaches MyPurchaseAdapter. The adapter calls back through MyPurchaseListener to open an
 * invoice in WebViewActivity, to start a validity extension through the host MyPurchaseActivity,
 * or to record a selected course. onResume hides the tab and pager views, so the RecyclerView is
 * the visible content.
 */
package com.tornevo.core.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.R;
import com.tornevo.core.activity.MyPurchaseActivity;
import com.tornevo.core.activity.WebViewActivity;
import com.tornevo.core.adapter.MyPurchaseAdapter;
import com.tornevo.core.databinding.FragmentMyPurchasesBinding;
import com.tornevo.core.listener.MyPurchaseListener;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.MyPurchaseModel;
import com.tornevo.core.model.MyPurchaseResponse;
import com.tornevo.core.model.PurchasedCourseModel;
import com.tornevo.core.retrofit.RetrofitClient;
import com.tornevo.core.utils.LoginManager;
import com.tornevo.core.utils.NetworkCheck;
import com.tornevo.core.viewmodel.CourseViewModel;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class MyPurchases extends CustomFragment implements MyPurchaseListener {

    public static final String TAG = "MyPurchases";

    private FragmentMyPurchasesBinding binding;
    public ArrayList<String> fragments;
    private ViewPagerAdapter viewPagerAdapter;
    private Activity activity;
    private MyPurchaseAdapter myPurchaseAdapter;
    private LoginManager loginManager;
    private CourseViewModel courseViewModel;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_purchases, container, false);
        this.activity = getLifecycleActivity();
        loginManager = new LoginManager(requireContext());
        myPurchaseAdapter = new MyPurchaseAdapter(this);
        // Scoped to the activity, so a course selected here is visible to other fragments of the
        // same activity.
        this.courseViewModel = new ViewModelProvider(getLifecycleActivity()).get(CourseViewModel.class);
        fragments = new ArrayList<>();
        return binding.getRoot();
    }
    private void populateFragment(){
        fragments.add("Courses");
        fragments.add("Test Series");
    }
    private void fetchPurchases(){
        RetrofitClient.getInstance().getApi().getPurchases(this.loginManager.getUserId()).enqueue(new Callback<MyPurchaseResponse>() {
            @Override
            public void onResponse(@NonNull Call<MyPurchaseResponse> call, @NonNull Response<MyPurchaseResponse> response) {
                // A non-null body is still required to return non-null data, since
                // getData().size() is read directly.
                if (response.isSuccessful() && response.body() != null && response.body().getData().size()>0) {
                    Timber.e("Size : "+response.body().getData().size());
                    binding.noPurchaseContainer.setVisibility(View.GONE);
                    binding.rvPurchases.setVisibility(View.VISIBLE);
                    MyPurchases.this.myPurchaseAdapter.setMyPurchases(filterPurchases(response.body().getData()));
                    binding.rvPurchases.setAdapter(myPurchaseAdapter);
                    MyPurchases.this.myPurchaseAdapter.notifyDataSetChanged();
                }
                else if(401 == response.code()){
                    Toast.makeText(activity, MyPurchases.this.activity.getResources().getString(R.string.session_timeout), Toast.LENGTH_SHORT).show();
                    MyPurchases.this.logout();
                }
                else{
                    binding.noPurchaseContainer.setVisibility(View.VISIBLE);
                    binding.rvPurchases.setVisibility(View.GONE);
                }
            }
            @Override
            public void onFailure(@NonNull Call<MyPurchaseResponse> call, @NonNull Throwable t) {
                // Only logged, so the views keep whatever visibility onResume set.
                Timber.e("onFailure: " + t);
            }
        });
    }

    /**
     * The output has the same length and order as the input, because every purchase is appended.
     * Items are only changed, never dropped. For two type-1 purchases of item 5, both are kept and
     * the first one's first course gets extended validity price "-1". Each item must have non-null
     * itemid and itemtypeid, since equals is called on them.
     */
    public List<MyPurchaseModel> filterPurchases(List<MyPurchaseModel> purchases){
        List<MyPurchaseModel> filtered = new ArrayList<>();
        Timber.e("%s ", purchases.size());
        // Iterating through the purchases
        for (MyPurchaseModel myPurchaseModel : purchases) {
            MyPurchaseModel pre = null;
            // The loop does not stop at the first match, so pre and y end up at the last earlier
            // entry with the same itemid and itemtypeid.
            int y = -1;
            for (int i = 0; i < filtered.size(); i++) {
                MyPurchaseModel x = filtered.get(i);
                // Checking if the itemid and itemtypeid is equal to our current purchase
                if (x.getItemid().equals(myPurchaseModel.getItemid()) && x.getItemtypeid().equals(myPurchaseModel.getItemtypeid())) {
                    pre = x;
                    y = i;
                }
            }
            // If we already have a purchase with same itemid and itemtypeid
            if (pre != null) {
                // If the current purchase is a course, set the extendedValidityPrice field of the earlier purchase's course to -1
                if ("1".equals(myPurchaseModel.getItemtypeid())) {
                    // A course purchase with an empty course list is left unchanged.
                    if(filtered.get(y).getCourse().size() > 0)
                        filtered.get(y).getCourse().get(0).setExtendedValidityPrice("-1");
                }
            }
            filtered.add(myPurchaseModel);
        }
        return filtered;
    }

    @Override
    public void setSelectedCourse(CourseModel course) {
        this.courseViewModel.setSelectedCourse(course);
    }

    /**
     * The host must be MyPurchaseActivity and the model id must parse as an int, or this throws.
     * The 1 passed with the name and price is the same value filterPurchases treats as the course
     * item type.
     */
    @Override
    public void extendValidity(PurchasedCourseModel model) {
        ((MyPurchaseActivity)getLifecycleActivity()).showBottomPaymentDialog(Integer.parseInt(model.getId()),
                1,model.getCourseName(),model.getExtendedValidityPrice(),
                0,0
        );
    }
    @Override
    public void onClick(MyPurchaseModel myPurchaseModel) {
        Intent intent = new Intent(getLifecycleActivity(), WebViewActivity.class);
        // The invoice URL is opened in WebViewActivity with screenshots enabled and back
        // navigation on.
        intent.putExtra("url",myPurchaseModel.getInvoiceURL());
        intent.putExtra("enableScreenshot", true);
        intent.putExtra("goBack",true);
        getLifecycleActivity().startActivity(intent);
    }
    public class ViewPagerAdapter extends FragmentPagerAdapter {
        /**
         * Only the current page is moved to the resumed state; tab titles and count both come from
         * the fragments list.
         */
        ViewPagerAdapter(FragmentManager fm) { super(fm,FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT); }


        @Override
        public CharSequence getPageTitle(int position) {
            return fragments.get(position);
        }

        @Override
        public Fragment getItem(int position) {
            return getFragment(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }

    /**
     * Only the exact title "Test Series" maps to MyTestSeriesFragment. Any other title gives a
     * MyCourseFragment with the no-arg constructor, so classNumber stays -1 and it shows all
     * courses.
     */
    private Fragment getFragment(int position){
        if(fragments.get(position).equals("Test Series")){
            return new MyTestSeriesFragment();
        }
        return new MyCourseFragment();
    }

    @Override
    public void onResume(){
        super.onResume();
        Timber.e("onResume");
        // These views are reset on every resume, so the list and empty-state visibility is then
        // decided by the fetch result or the offline branch below.
        binding.myPurchaseTabs.setVisibility(View.GONE);
        binding.myPurchaseViewPager.setVisibility(View.GONE);
        binding.rvPurchases.setVisibility(View.VISIBLE);
        if(NetworkCheck.isConnect(requireContext())){
            fetchPurchases();
        }else {
            binding.noPurchaseContainer.setVisibility(View.VISIBLE);
            binding.rvPurchases.setVisibility(View.GONE);
            Toast.makeText(getLifecycleActivity(), getLifecycleActivity().getResources().getString(R.string.check_internet_connection), Toast.LENGTH_SHORT).show();
        }
    }
}
