/*
 * Shows study-material e-books horizontally and decides on each tap whether to open the PDF or ask
 * for payment. freeStatus and purchasedStatus are numeric strings where 1 means free or already
 * bought. An open item goes to PdfViewerActivity with its title, link and save flag. A locked item
 * calls showBottomPaymentDialog on the MainActivity passed in, with the item's id, title, price
 * and the StudyMaterial purchase key.
 */
package com.tornevo.core.adapter

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tornevo.core.R
import com.tornevo.core.activity.MainActivity
import com.tornevo.core.activity.PdfViewerActivity
import com.tornevo.core.databinding.HorizontalHomeEbookItemBinding
import com.tornevo.core.model.PurchaseType
import com.tornevo.core.model.StudyModel
import com.tornevo.core.utils.AppUtil
import com.tornevo.core.utils.Tools

class HorizontalEbookAdapter(val list: List<StudyModel>, val context: MainActivity?) :
    RecyclerView.Adapter<HorizontalEbookAdapter.ViewHolder>() {

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = HorizontalHomeEbookItemBinding.bind(itemView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.horizontal_home_ebook_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = list[position]
        val binding = holder.binding

        binding.title.text = model.title
        binding.title.isSelected = true
        Tools.displayImageOriginal(binding.root.context, binding.thumbnail, model.image)
        // For example, "0" and "0" show the price, while "1" in either field leaves the price view
        // untouched by this bind.
        if (Integer.parseInt(model.freeStatus) != 1 && Integer.parseInt(model.purchasedStatus) != 1) {
            binding.price.text = AppUtil.getPriceText(model.price)
        }

        binding.main.setOnClickListener {
            // A null freeStatus is tested first, so such an item opens the viewer without any
            // parsing. Otherwise an item opens only when it is free or purchased.
            if (model.freeStatus == null || Integer.parseInt(model.freeStatus) == 1 || Integer.parseInt(model.purchasedStatus) == 1) {
                val intent = Intent(binding.root.context, PdfViewerActivity::class.java)
                intent.putExtra("title", model.title)
                intent.putExtra("url", model.pdfLink)
                intent.putExtra("save_flag", model.saveFlag)
                binding.root.context.startActivity(intent)
            } else {
                binding.price.text = AppUtil.getPriceText(model.price)
                if (Integer.parseInt(model.freeStatus) != 1) {
                    // context must be non-null here or the !! throws. The same activity is both
                    // the receiver and an argument of the dialog call.
                    context!!.showBottomPaymentDialog(
                        model.id.toInt(), PurchaseType.StudyMaterial.key, model.title, model.price, context, 0, 0
                    )
                }
            }
        }
    }

    override fun getItemCount() = list.size

}
