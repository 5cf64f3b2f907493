/*
 * Lists the pricing plans of one course and hands the chosen plan back to a listener together with
 * that course. Both the row count and each row's data come from model.pricingPlans, so that list
 * is the single source for the adapter.
 */
package com.tornevo.core.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.tornevo.core.R
import com.tornevo.core.databinding.CoursePricingPlanItemBinding
import com.tornevo.core.model.CourseModel
import com.tornevo.core.model.CoursePricingPlansModel

class CoursePricingPlanAdapter(val model: CourseModel,
    var listener: CoursePricingPlanListener) : RecyclerView.Adapter<CoursePricingPlanAdapter.ViewHolder>() {
    interface CoursePricingPlanListener {
        fun selectedPlan(courseModel: CourseModel, pricePlanModel: CoursePricingPlansModel)
    }

    inner class ViewHolder(val itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding: CoursePricingPlanItemBinding = CoursePricingPlanItemBinding.bind(itemView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(
            R.layout.course_pricing_plan_item, parent, false) )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = model.pricingPlans[position]
        val binding = holder.binding

        // Rows alternate by parity: even positions are white and odd ones use
        // background_list_grey, so position 3 gives 3 % 2 = 1 and a grey row.
        when (position % 2) {
            0 -> binding.root.setBackgroundColor(
                ContextCompat.getColor(binding.root.context, R.color.white))
            1 -> binding.root.setBackgroundColor(
                ContextCompat.getColor(binding.root.context, R.color.background_list_grey))
        }

        binding.price.text = "₹ " + item.price
        // A validity of 6 shows as "for 6 months"; the value is joined as it is.
        binding.validity.text = "for " + item.validity + " months"
        // The whole row is the tap target.
        binding.root.setOnClickListener { listener.selectedPlan(model, item) }
    }

    override fun getItemCount(): Int {
        return model.pricingPlans.size
    }
}
