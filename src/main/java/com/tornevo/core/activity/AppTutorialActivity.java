package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.tornevo.core.R;
import com.tornevo.core.adapter.OnBoardingViewPagerAdapter;
import com.tornevo.core.databinding.ActivityAppTutorialBinding;

/**
 * The app tutorial: the onboarding pages, swiped one by one.
 */
public class AppTutorialActivity extends CustomAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityAppTutorialBinding binding = ActivityAppTutorialBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.maintoolbar);
        setTitle(R.string.app_tutorial_title);

        // A fixed id lets the pager find its pages again when the screen is recreated.
        ViewPager pager = new ViewPager(this);
        pager.setId(R.id.tutorial_pager);
        binding.fragmentContainer.addView(pager, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The pages belong to this activity's fragment manager. The pager's fixed id above lets
        // that manager hand them back after recreation.
        pager.setAdapter(new OnBoardingViewPagerAdapter(getSupportFragmentManager(), this));
    }
}
