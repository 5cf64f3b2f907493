/*
 * Shows subscribed courses in a tabbed pager: an "All Courses" tab, then one tab for each cached
 * category that at least one subscribed course belongs to. onViewCreated builds an empty pager,
 * shows a wait dialog and starts the fetch, passing this fragment as the CourseListListener.
 * setCourseSubs fills the tabs and dismisses the dialog. setLayoutForNoConnection hides the pager
 * and tabs behind a no-data message.
 */
package com.tornevo.core.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.ViewModelProvider
import com.tornevo.core.R
import com.tornevo.core.databinding.FragmentSubscriptionCoursesLayoutBinding
import com.tornevo.core.listener.CourseListListener
import com.tornevo.core.model.CourseModel
import com.tornevo.core.viewmodel.CourseViewModel
import com.google.android.material.tabs.TabLayout
import java.util.Locale

class SubscriptionCoursesFragment : CustomFragment(), CourseListListener {
    private lateinit var viewPagerAdapter: PagerAdapter
    private lateinit var courseViewModel: CourseViewModel
    private lateinit var binding: FragmentSubscriptionCoursesLayoutBinding
    private lateinit var courseCategories: ArrayList<String>

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSubscriptionCoursesLayoutBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // ViewModelProvider(this) scopes the view model to this fragment, not to the activity.
        courseViewModel = ViewModelProvider(this)[CourseViewModel::class.java]
        // The adapter must exist before the fetch, because populateFragments appends pages to it.
        setViewPager()
        showPleaseWaitDialog()
        courseViewModel.fetchSubscriptionCourses(this)
    }

    private fun setViewPager() {
        viewPagerAdapter = PagerAdapter(childFragmentManager)
        binding.viewPager.adapter = viewPagerAdapter
        // The adapter is still empty here, so count is 0 and the limit becomes 1; it is not
        // recomputed when tabs are added later.
        binding.viewPager.offscreenPageLimit =
            if (viewPagerAdapter.count > 1) viewPagerAdapter.count - 1 else 1
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        binding.viewPager.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(binding.tabLayout))
        binding.tabLayout.addOnTabSelectedListener(TabLayout.ViewPagerOnTabSelectedListener(binding.viewPager))
    }

    private fun populateFragments() {
        binding.viewPager.visibility = View.VISIBLE
        binding.tabLayout.visibility = View.VISIBLE
        binding.noDataLayout.root.visibility = View.GONE
        courseCategories = ArrayList<String>()
        viewPagerAdapter.addFragment("All Courses")
        // Category names come from the view model's lists, not from the list passed to
        // setCourseSubs, and are lowercased with Locale.ROOT so matching ignores case.
        for (course in courseViewModel.subscriptionCourses) {
            courseCategories.add(course.examCategory.lowercase(Locale.ROOT))
        }
        // Tabs follow the cached category order and use its spelling, so a subscribed "MATH"
        // matching cached "Math" yields a tab titled "Math".
        for (category in courseViewModel.courseCategoriesFromCache) {
            if (courseCategories.contains(category.examCategory.lowercase(Locale.ROOT))) viewPagerAdapter.addFragment(
                category.examCategory
            )
        }
        dismissPleaseWaitDialog()
    }

    /**
     * Only setCourseSubs and setLayoutForNoConnection act on listener callbacks; these three do
     * nothing.
     */
    override fun setCourses(courseModelList: List<CourseModel?>?) {}

    override fun setSelectedCourse(course: CourseModel?) {}

    override fun setCourseSubs(courseSubsList: List<CourseModel?>?) {
        populateFragments()
    }

    override fun setLayoutForNoConnection() {
        dismissPleaseWaitDialog()
        binding.viewPager.visibility = View.GONE
        binding.tabLayout.visibility = View.GONE
        binding.noDataLayout.root.visibility = View.VISIBLE
        binding.noDataLayout.noDataText.text =
            requireActivity().resources.getString(R.string.no_sub_courses)
    }

    override fun hideDialog() {}

    class PagerAdapter(fm: FragmentManager) :
        FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        /**
         * Tab titles in page order; index 0 is always the "All Courses" entry added first.
         */
        var pageList = ArrayList<String>()

        override fun getItem(position: Int): Fragment {
            return getFragment(position)
        }

        override fun getCount(): Int {
            return pageList.size
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return pageList[position]
        }

        fun addFragment(title: String) {
            pageList.add(title)
            // Tells the pager and its linked TabLayout to pick up the new page count and titles.
            notifyDataSetChanged()
        }

        /**
         * Every page gets "course_subscription" set to true. Position 0 builds an
         * AllCourseFragment, and every other position builds a CategoryCourseFragment for that
         * tab's title.
         */
        fun getFragment(position: Int): Fragment {
            val bundle = Bundle()
            bundle.putBoolean("course_subscription", true)
            return if (position == 0) {
                AllCourseFragment().also { it.arguments = bundle }
            } else {
                CategoryCourseFragment(pageList[position]).also { it.arguments = bundle }
            }
        }
    }
}
