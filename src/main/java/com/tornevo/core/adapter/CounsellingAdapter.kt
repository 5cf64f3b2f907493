/*
 * Shows counselling offers as a scrolling list, each row with a title and a buy button that opens
 * the owning activity's payment dialog for that row's model. Rows come from the public list, which
 * addData fills; onBindViewHolder reads it by position and getItemCount returns its size, so the
 * row count and the bound data always match.
 */
package com.tornevo.core.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tornevo.core.R
import com.tornevo.core.activity.CounsellingActivity
import com.tornevo.core.databinding.CounsellingDataItemBinding
import com.tornevo.core.model.CounsellingDataModel

class CounsellingAdapter(val activity: CounsellingActivity) :
    RecyclerView.Adapter<CounsellingAdapter.ViewHolder>() {
    val list = ArrayList<CounsellingDataModel>()

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding: CounsellingDataItemBinding = CounsellingDataItemBinding.bind(itemView)
    }

    /**
     * Appends rather than replaces, so passing the same items twice shows them twice; the full
     * refresh then rebinds every row.
     */
    fun addData(data: List<CounsellingDataModel>) {
        list.addAll(data)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context)
            .inflate(R.layout.counselling_data_item, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = list[position]
        val binding = holder.binding
        binding.counsellingTitle.text = model.cTitle
        binding.counsellingBuy.text = "Buy for ₹ " + model.cPrice
        binding.counsellingBuy.setOnClickListener { activity.showBottomPaymentDialog(model) }
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
