/*
 * Shows faculty entries in a RecyclerView, one faculty_item_layout row for each FacultyDataModel
 * held in a private list. Callers change the data only through addList and clearAdapter, and both
 * redraw every row afterwards. Each bind loads the image through Tools and fills in the name and
 * subject.
 */
package com.tornevo.core.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tornevo.core.R
import com.tornevo.core.databinding.FacultyItemLayoutBinding
import com.tornevo.core.model.FacultyDataModel
import com.tornevo.core.utils.Tools

class FacultyAdapter : RecyclerView.Adapter<FacultyAdapter.FacultyViewHolder>() {
    private val adapterList = ArrayList<FacultyDataModel>()

    /**
     * Appends to what is already held instead of replacing it, so a refresh needs clearAdapter
     * first or rows repeat; an empty list still triggers a full redraw.
     */
    fun addList(list: List<FacultyDataModel>) {
        adapterList.addAll(list)
        notifyDataSetChanged()
    }

    fun clearAdapter() {
        adapterList.clear()
        notifyDataSetChanged()
    }

    inner class FacultyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding: FacultyItemLayoutBinding = FacultyItemLayoutBinding.bind(itemView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FacultyViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.faculty_item_layout, parent, false)
        return FacultyViewHolder(view)
    }

    override fun onBindViewHolder(holder: FacultyViewHolder, position: Int) {
        val model = adapterList[position]
        val binding = holder.binding

        Tools.displayImageOriginal(binding.root.context, binding.facultyImage, model.image)
        binding.facultyName.text = model.name
        binding.facultySubject.text = model.subject
        // Marks the subject view selected, which a TextView needs before marquee scrolling runs if
        // its layout uses that ellipsize mode.
        binding.facultySubject.isSelected = true
    }

    override fun getItemCount() = adapterList.size

}
