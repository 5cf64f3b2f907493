/*
 * Lists free courses horizontally, each row showing the exam logo, the exam name and the category
 * with its words capitalized. Tapping the row opens FreeCourseActivity, passing the exam id under
 * "examid" and the name under "examName". The view button forwards to the row, so both paths share
 * one listener.
 */
package com.tornevo.core.adapter

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tornevo.core.R
import com.tornevo.core.activity.FreeCourseActivity
import com.tornevo.core.databinding.HorizontalHomeFreeCoursesItemBinding
import com.tornevo.core.model.YoutubeClassExamListModel
import com.tornevo.core.utils.AppUtil
import com.tornevo.core.utils.Tools

class HorizontalFreeCourseAdapter(val list: List<YoutubeClassExamListModel>) :
    RecyclerView.Adapter<HorizontalFreeCourseAdapter.ViewHolder>() {

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = HorizontalHomeFreeCoursesItemBinding.bind(itemView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.horizontal_home_free_courses_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = list[position]
        val binding = holder.binding

        Tools.displayImageOriginal(binding.root.context, binding.thumbnail, model.exam_logo)
        binding.title.text = model.exam_name
        // The listener is rebuilt on every bind from that position's model, so a recycled row
        // always launches the exam it now displays.
        binding.main.setOnClickListener {
            val intent = Intent(binding.root.context, FreeCourseActivity::class.java)
            intent.putExtra("examid", model.id)
            intent.putExtra("examName", model.exam_name)
            binding.root.context.startActivity(intent)
        }
        // performClick runs the row's listener and also plays the click sound and sends the
        // accessibility click event, which callOnClick would skip.
        binding.viewButton.setOnClickListener { binding.main.performClick() }

        binding.category.text = AppUtil.capitalizeWords(model.exam_category)
    }

    override fun getItemCount() = list.size

}
