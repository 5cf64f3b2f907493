/*
 * Lists course categories horizontally, showing each category's name and logo. Tapping a row opens
 * CategorizedCourseActivity from the given Activity and passes the category name in the "category"
 * extra. The row and its view button both lead to that one launch.
 */
package com.tornevo.core.adapter

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tornevo.core.R
import com.tornevo.core.activity.CategorizedCourseActivity
import com.tornevo.core.databinding.HorizontalHomeCourseCategoryItemBinding
import com.tornevo.core.model.CourseCategoryItem
import com.tornevo.core.utils.Tools

class HorizontalCourseCategoryAdapter(val categories: List<CourseCategoryItem>, val activity: Activity) :
    RecyclerView.Adapter<HorizontalCourseCategoryAdapter.ViewHolder>() {

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = HorizontalHomeCourseCategoryItemBinding.bind(itemView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.horizontal_home_course_category_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = categories[position]
        val binding = holder.binding

        binding.title.text = item.examCategory
        binding.title.isSelected = true
        Tools.displayImageOriginal(activity, binding.thumbnail, item.logo)

        // Sends a tap anywhere on the row to the button's listener through callOnClick. That call
        // runs the listener alone, without the click sound or accessibility event that
        // performClick adds, so the launch code is kept in one place.
        binding.main.setOnClickListener { binding.viewButton.callOnClick() }

        // The listener is set again on every bind and captures that bind's item, so a recycled
        // holder always launches the category it currently shows.
        binding.viewButton.setOnClickListener {
            val intent = Intent(activity, CategorizedCourseActivity::class.java)
            intent.putExtra("category", item.examCategory)
            activity.startActivity(intent)
        }
    }

    override fun getItemCount() = categories.size

}
