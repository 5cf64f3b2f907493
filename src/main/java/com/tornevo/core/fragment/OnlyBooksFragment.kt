/*
 * Shows a books screen that either embeds a single store page or builds a tab bar over a view
 * pager of book pages. When the view is created, the pager adapter and the tab and pager listeners
 * are set up first, then the tab flags decide which of the two layouts is visible. With only the
 * store flag on, the tab layout is hidden and a StoreFragment is placed in the fragment container.
 * Otherwise tab titles are queued in the adapter, which builds each page from its title.
 */
package com.tornevo.core.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.tornevo.core.databinding.FragmentOnlyBooksLayoutBinding
import com.tornevo.core.model.OnlyBooksTabOrderingClass
import com.tornevo.core.utils.FragmentHelper
import com.google.android.material.tabs.TabLayout

import java.util.ArrayList

import timber.log.Timber

class OnlyBooksFragment : CustomFragment() {
    private lateinit var viewPagerAdapter: PagerAdapter
    private lateinit var binding: FragmentOnlyBooksLayoutBinding
    private lateinit var tabOrderingClass: OnlyBooksTabOrderingClass

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = FragmentOnlyBooksLayoutBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter must exist before the flags are checked, because populateFragments adds
        // titles to it and the lateinit property would throw if unset.
        initViewPagerAdapter()
        tabOrderingClass = OnlyBooksTabOrderingClass(
                false,
                true,
                false
        )
        getTabOrderingFromBuild()
    }

    private fun getTabOrderingFromBuild() {
        Timber.e("OrderingTabsFromBuild")
        // The constructor values are overwritten here; with store alone set to true,
        // onlyStoreIsPresent returns true and the pager path is skipped.
        tabOrderingClass.eBook = false
        tabOrderingClass.store = true
        tabOrderingClass.webStore = false

        if(onlyStoreIsPresent()) {
            binding.mainLayout.visibility = View.GONE
            binding.fragmentLayout.visibility = View.VISIBLE

            FragmentHelper.addFragment(context, binding.fragmentLayout.id, StoreFragment(), "StoreFragment")
        }
        else {
            binding.mainLayout.visibility = View.VISIBLE
            binding.fragmentLayout.visibility = View.GONE

            populateFragments()
            setAdapter()
        }
    }

    private fun onlyStoreIsPresent(): Boolean {
        // True only when store is the single enabled flag.
        return tabOrderingClass.store && !tabOrderingClass.eBook && !tabOrderingClass.webStore
    }

    /**
     * Tab order follows the order of these checks (Books, E-Books, Links), and getFragment maps
     * each title back to its page.
     */
    private fun populateFragments() {
        if(tabOrderingClass.store) {
            viewPagerAdapter.addFragment("Books")
        }

        if(tabOrderingClass.eBook) {
            viewPagerAdapter.addFragment("E-Books")
        }

        if(tabOrderingClass.webStore) {
            viewPagerAdapter.addFragment("Links")
        }
    }

    private fun initViewPagerAdapter() {
        viewPagerAdapter = PagerAdapter(childFragmentManager)
        // The two listeners keep the tabs and the pager in sync in both directions.
        binding.fragmentViewpager.addOnPageChangeListener(
                TabLayout.TabLayoutOnPageChangeListener(
                        binding.fragmentTabs
                )
        )
        binding.fragmentTabs.addOnTabSelectedListener(
                TabLayout.ViewPagerOnTabSelectedListener(
                        binding.fragmentViewpager
                )
        )
    }
    private fun setAdapter() {
        Timber.e("Setting Adapter")
        binding.fragmentViewpager.adapter = viewPagerAdapter
        // Four or more tabs scroll; up to three share the width.
        if (viewPagerAdapter.count > 3) binding.fragmentTabs.tabMode =
            TabLayout.MODE_SCROLLABLE else binding.fragmentTabs.tabMode =
            TabLayout.MODE_FIXED
        binding.fragmentTabs.tabGravity = TabLayout.GRAVITY_FILL
        // Keeps every other page alive, so three pages give a limit of 2. With zero or one page
        // the limit is 1, the pager's minimum.
        binding.fragmentViewpager.offscreenPageLimit =
            if (viewPagerAdapter.count > 1) viewPagerAdapter.count - 1 else 1
        binding.fragmentTabs.setupWithViewPager(binding.fragmentViewpager)
    }

    /**
     * Only the visible page reaches the resumed state; the other pages stop at started.
     */
    private class PagerAdapter(fm: FragmentManager) :
            FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        /**
         * Holds titles only; getFragment creates a new fragment whenever the adapter asks for a
         * page.
         */
        private val fragments = ArrayList<String>()

        override fun getItem(position: Int): Fragment {
            return getFragment(position)
        }

        override fun getCount(): Int {
            return fragments.size
        }

        override fun getPageTitle(position: Int): CharSequence {
            return fragments[position]
        }

        fun addFragment(title: String) {
            fragments.add(title)
        }

        fun getFragment(position: Int): Fragment {
            val title = fragments[position]
            // Titles match regardless of case, and any unknown title falls back to StoreFragment.
            return if(title.equals("E-Books", true)) {
                EBookFragment()
            } else if(title.equals("Books", true)) {
                StoreFragment()
            } else if(title.equals("Links", true)) {
                ExternalBookFragment()
            } else  {
                StoreFragment()
            }
        }
    }

}
