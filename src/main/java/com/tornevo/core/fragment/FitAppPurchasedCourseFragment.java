/*
 * Shows a purchased course as two tabs, videos and diet, in a ViewPager kept in step with a
 * TabLayout. onCreateView reads courseid and isPurchased from the arguments, and the inner
 * PagerAdapter copies both into a fresh Bundle for each tab's fragment. A floating button that
 * opens DoubtActivity is wired up but starts hidden.
 */
package com.tornevo.core.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.tornevo.core.R;
import com.tornevo.core.activity.DoubtActivity;
import com.tornevo.core.databinding.CompletePurchasedCourseFragmentLayoutBinding;
import com.google.android.material.tabs.TabLayout;

public class FitAppPurchasedCourseFragment extends CustomFragment {
    private CompletePurchasedCourseFragmentLayoutBinding binding;
    private String courseid;
    private String isPurchased;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = CompletePurchasedCourseFragmentLayoutBinding.inflate(getLayoutInflater());
        // The arguments must be set; both values are passed on unchanged to each tab.
        this.courseid = getArguments().getString("courseid");
        this.isPurchased = getArguments().getString("isPurchased");
        return binding.getRoot();
    
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Uses the child fragment manager, so the tab fragments belong to this fragment and not to
        // the activity.
        PagerAdapter adapter = new PagerAdapter(getChildFragmentManager());
        binding.fragmentViewpager.setAdapter(adapter);
		// With 2 pages the limit is 1, so the page not on screen is kept alive; for 1 page or
		// fewer it stays at 1.
		int limit = (adapter.getCount() > 1 ? adapter.getCount() - 1 : 1);
        binding.fragmentViewpager.setOffscreenPageLimit(limit);
        binding.fragmentTabs.setupWithViewPager(binding.fragmentViewpager);
        binding.fragmentTabs.setTabGravity(TabLayout.GRAVITY_FILL);
        binding.fragmentTabs.setTabMode(TabLayout.MODE_FIXED);
        // These two listeners keep the pager and the tabs in step both ways.
        binding.fragmentViewpager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.fragmentTabs));
        binding.fragmentTabs.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(binding.fragmentViewpager));

        binding.requestFormFAB.setVisibility(View.GONE);
        // When tapped, opens DoubtActivity with isMyDoubt set to true.
        binding.requestFormFAB.setOnClickListener(v -> {
            Intent i = new Intent(getLifecycleActivity(), DoubtActivity.class);
            i.putExtra("isMyDoubt", true);
            startActivity(i);
        });
    }

    private class PagerAdapter extends FragmentPagerAdapter {
        PagerAdapter(FragmentManager fragmentManager) {
            // With this behaviour only the visible tab's fragment reaches RESUMED; the other stays
            // STARTED.
            super(fragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

		@Override
        public CharSequence getPageTitle(int position) {
            switch (position) {
                case 0:
                    return getLifecycleActivity().getResources().getString(R.string.videos);
                case 1:
                    return getLifecycleActivity().getResources().getString(R.string.diet);
                default:
                    return null;
            }
        }
				
        @Override
        public @NonNull Fragment getItem(int position) {
			Fragment fragment = new Fragment();
            Bundle bundle =new Bundle();
            bundle.putString("courseid",courseid);
            bundle.putString("isPurchased",isPurchased);
            switch(position){
                case 0:
					fragment = new VideosFragment();
                    fragment.setArguments(bundle);
                    break;
                case 1:
                    fragment = new DietFragment();
                    fragment.setArguments(bundle);
                    break;
            }
            return fragment;
        }
        
        @Override
        public int getCount() {
            // Must match the cases handled in getItem and getPageTitle.
            return 2;
        }
    }
}
