/*
 * Shows one horizontal row per study-material category, given a fixed list and the MainActivity
 * that hosts it. Tapping a row, or its view button, starts PDFDynamicCategoryActivity with that
 * row's category string as the "category" extra.
 */
package com.tornevo.core.adapter

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tornevo.core.R
import com.tornevo.core.activity.MainActivity
import com.tornevo.core.activity.PDFDynamicCategoryActivity
import com.tornevo.core.databinding.HorizontalHomeStudyMaterialItemBinding
import com.tornevo.core.model.StudyMaterialUniqueCategoryData

/**
 * The list is held as given and never changed here, so the item count is fixed for the adapter's
 * lifetime.
 */
class StudyMaterialUniqueCategoryAdapter(private val list: List<StudyMaterialUniqueCategoryData>, private val activity: MainActivity):
    RecyclerView.Adapter<StudyMaterialUniqueCategoryAdapter.ViewHolder>() {

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = HorizontalHomeStudyMaterialItemBinding.bind(itemView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.horizontal_home_study_material_item, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val single = list[position]
        holder.binding.title.text = single.category
        holder.binding.title.isSelected = true

        // The whole row and its view button go through the same handler, so both taps lead to the
        // same screen.
        holder.binding.main.setOnClickListener {
            onClick(single)
        }

        holder.binding.viewButton.setOnClickListener {
            onClick(single)
        }
    }

    /**
     * Only the category name is passed on, so the next screen must load its contents from that
     * string.
     */
    private fun onClick(single: StudyMaterialUniqueCategoryData){
        val intent = Intent(activity, PDFDynamicCategoryActivity::class.java)
        intent.putExtra("category", single.category)
        activity.startActivity(intent)
    }

    override fun getItemCount(): Int {
        return list.size
    }

}
