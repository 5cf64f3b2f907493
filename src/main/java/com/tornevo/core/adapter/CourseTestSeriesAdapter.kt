/*
 * Shows test series as rows with a logo, a title and a subtitle that counts free and premium
 * tests, and routes taps to two listeners. Items live in a private list that addData appends to
 * and clearData empties, each followed by a full refresh. A row tap goes to adapterListener with
 * the row's model; the share area is wired to pass the title to dynamicLinkListener but is hidden
 * on every bind.
 */
package com.tornevo.core.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.tornevo.core.R
import com.tornevo.core.databinding.ElementTestSeriesBinding
import com.tornevo.core.listener.DynamicLinkListener
import com.tornevo.core.model.CourseTestSeriesDataModel
import com.tornevo.core.utils.AppUtil
import com.tornevo.core.utils.Tools

class CourseTestSeriesAdapter(
    private var dynamicLinkListener: DynamicLinkListener,
    private var adapterListener: CourseTestSeriesAdapterListener) :
    RecyclerView.Adapter<CourseTestSeriesAdapter.ViewHolder>() {
    interface CourseTestSeriesAdapterListener {
        fun adapterOnClick(singleItem: CourseTestSeriesDataModel)
    }

    private val adapterList = ArrayList<CourseTestSeriesDataModel>()

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding: ElementTestSeriesBinding = ElementTestSeriesBinding.bind(itemView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(
            R.layout.element_test_series, parent, false) )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = adapterList[position]
        val binding = holder.binding

        // Both branches set the same white colour, so every row gets a white background whatever
        // its position.
        if (position % 2 == 0) {
            binding.layout.setBackgroundColor(ContextCompat.getColor(binding.root.context, R.color.white))
        } else {
            binding.layout.setBackgroundColor(ContextCompat.getColor(binding.root.context, R.color.white))
        }

        Tools.displayImageOriginal(binding.root.context, binding.image, model.logo)
        binding.name.text = model.title

        // The subtitle is set only when all four counts are present; otherwise it is cleared.
        if (!AppUtil.isNullOrEmpty(model.freetest) && !AppUtil.isNullOrEmpty(model.totaltesttitle)
            && !AppUtil.isNullOrEmpty(model.freetestpdf) && !AppUtil.isNullOrEmpty(model.paidtestpdf)) {
            // The free count is freetest plus freetestpdf, and paid is totaltesttitle plus
            // paidtestpdf minus that free total. For freetest 2, freetestpdf 1, totaltesttitle 10
            // and paidtestpdf 3, free is 3 and paid is 3 + 10 - 3 = 10. A value that is not a
            // whole number makes toInt throw NumberFormatException.
            val free = model.freetest.toInt() + model.freetestpdf.toInt()
            val paid = model.paidtestpdf.toInt() + model.totaltesttitle.toInt() - (model.freetest.toInt() + model.freetestpdf.toInt())

            if (free == 0 && paid == 0) {
                binding.subtitle.text = ""
            } else if (free == 0) {
                binding.subtitle.text = String.format("%s %s", paid.toString(),
                    binding.root.context.resources.getString(R.string.premium_tests))
            } else if (paid == 0) {
                binding.subtitle.text = String.format("%s %s", free.toString(),
                    binding.root.context.resources.getString(R.string.free_test))
            } else {
                // With both counts non-zero, the example above reads as 3, the free_test_plus
                // string, 10, then the premium_tests string, joined by single spaces.
                binding.subtitle.text = String.format("%s %s %s %s", free.toString(),
                    binding.root.context.resources.getString(R.string.free_test_plus),
                    paid.toString(),
                    binding.root.context.resources.getString(R.string.premium_tests))
            }
        } else {
            binding.subtitle.text = ""
        }

        binding.shareLayout.visibility = View.GONE
        binding.layout.setOnClickListener { adapterListener.adapterOnClick(model) }
        binding.shareLayout.setOnClickListener { dynamicLinkListener.shareWithoutLink(model.title) }
    }

    override fun getItemCount(): Int {
        return adapterList.size
    }

    fun addData(list: List<CourseTestSeriesDataModel>) {
        adapterList.addAll(list)
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun clearData() {
        adapterList.clear()
        notifyDataSetChanged()
    }
}
