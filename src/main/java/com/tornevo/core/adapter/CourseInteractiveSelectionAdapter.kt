/*
 * Lists a fixed set of topic names as chips and reports the tapped name to a listener. The list is
 * given once at construction and is not changed here, so the row count and the bound text always
 * come from the same list.
 */
package com.tornevo.core.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tornevo.core.R
import com.tornevo.core.databinding.CourseInteractiveTopicItemBinding

class CourseInteractiveSelectionAdapter(val listener: ItemSelectionListener,
                                        val list: List<String>)
    : RecyclerView.Adapter<CourseInteractiveSelectionAdapter.ViewHolder>() {
    interface ItemSelectionListener {
        fun onItemSelected(name: String)
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding: CourseInteractiveTopicItemBinding = CourseInteractiveTopicItemBinding.bind(view)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.course_interactive_topic_item,
                    parent, false) )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val binding = holder.binding
        binding.chip.text = list[position]
        // The lambda reuses the position passed to this bind, so the name reported is the one at
        // that index when the row was bound.
        binding.chip.setOnClickListener { listener.onItemSelected(list[position]) }
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
