/*
 * Shows question-and-answer pairs from a private list that addData appends to and clearAdapter
 * empties.
 */
package com.tornevo.core.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tornevo.core.R
import com.tornevo.core.databinding.FaqItemLayoutBinding
import com.tornevo.core.model.FAQDataModel

class FAQAdapter : RecyclerView.Adapter<FAQAdapter.FAQViewHolder>() {
    private var adapterList = ArrayList<FAQDataModel>()

    inner class FAQViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding: FaqItemLayoutBinding = FaqItemLayoutBinding.bind(itemView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FAQViewHolder {
        return FAQViewHolder(LayoutInflater.from(parent.context)
            .inflate(R.layout.faq_item_layout, parent, false) )
    }

    override fun onBindViewHolder(holder: FAQViewHolder, position: Int) {
        val model = adapterList[position]
        val binding = holder.binding
        binding.faqQuestion.text = model.question
        binding.faqAnswer.text = model.answer
    }

    override fun getItemCount(): Int {
        return adapterList.size
    }

    /**
     * Appends without notifying RecyclerView, so new rows appear only after the caller triggers a
     * notify or the view rebinds; adding the same items twice lists them twice.
     */
    fun addData(list: List<FAQDataModel>) {
        adapterList.addAll(list)
    }

    /**
     * Also sends no notification, so the view keeps showing the old rows until it is told the data
     * changed.
     */
    fun clearAdapter() {
        adapterList.clear()
    }
}
