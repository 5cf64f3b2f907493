/*
 * Supplies the three onboarding pages to a ViewPager, each page an OnBoardingFragment built from
 * one drawable.
 */
package com.tornevo.core.adapter

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.tornevo.core.R
import com.tornevo.core.fragment.OnBoardingFragment

class OnBoardingViewPagerAdapter(manager: FragmentManager, private val context: Context) :
    FragmentPagerAdapter(manager) {

    override fun getItem(position: Int): Fragment {
        // Positions 0, 1 and 2 map to onboarding_1 through onboarding_3. Any other position
        // reaches the null branch, where the !! throws; a count of 3 keeps the pager from asking
        // for one.
        return when (position) {
            0 -> OnBoardingFragment.newInstance(R.drawable.onboarding_1)
            1 -> OnBoardingFragment.newInstance(R.drawable.onboarding_2)
            2 -> OnBoardingFragment.newInstance(R.drawable.onboarding_3)
            else -> null
        }!!
    }

    override fun getPageTitle(position: Int): CharSequence {
        // Position 0 yields "Page 0", so titles count from zero.
        return "Page $position"
    }

    override fun getCount(): Int {
        return NUM_ITEMS
    }

    companion object {
        private const val NUM_ITEMS = 3
    }
}
