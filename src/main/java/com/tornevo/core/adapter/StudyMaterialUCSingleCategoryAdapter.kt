/*
 * Binds a list of study-material PDF rows, each of which either opens the PDF in PdfViewerActivity
 * or shows a price and a buy button. Callers fill the adapter through addData and empty it through
 * clearData. Each bind reads freeStatus and purchasedStatus to pick between the view path and the
 * buy path. The buy path hands off to showBottomPaymentDialog on whichever of the two supported
 * activities is the adapter's context.
 */
package com.tornevo.core.adapter

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.tornevo.core.R
import com.tornevo.core.activity.PDFDynamicCategoryActivity
import com.tornevo.core.activity.PDFNotesDynamicActivity
import com.tornevo.core.activity.PdfViewerActivity
import com.tornevo.core.databinding.ItemPdfNotesDynamicBinding
import com.tornevo.core.model.StudyModel
import com.tornevo.core.utils.AppUtil

/**
 * The context must be an Activity for the buy button to do anything, because payment is dispatched
 * by checking its type.
 */
class StudyMaterialUCSingleCategoryAdapter(private val context: Context) : RecyclerView.Adapter<StudyMaterialUCSingleCategoryAdapter.ViewHolder>(){

    /**
     * Backing rows. They are changed only through addData and clearData, and each change redraws
     * the whole list.
     */
    private val list = ArrayList<StudyModel>()

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = ItemPdfNotesDynamicBinding.bind(itemView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_pdf_notes_dynamic,parent,false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = list[position]

        // Alternates row colours by position: even rows (0, 2, …) are white and odd rows are grey.
        when(position % 2){
            0 -> holder.binding.pdfNoteDynamicMainLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.white))
            1 -> holder.binding.pdfNoteDynamicMainLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.background_list_grey))
        }

        holder.binding.pdfNoteDynamicItemName.text = model.title
        holder.binding.pdfNoteDynamicItemName.isSelected = true

        // A null or empty freeStatus is treated as free content, so the row gets the plain view
        // button.
        if(!AppUtil.isNullOrEmpty(model.freeStatus)){
            // Integer.parseInt throws on non-numeric text. purchasedStatus is parsed only when
            // freeStatus is not 1, so freeStatus "0" with purchasedStatus "1" opens the PDF, and
            // freeStatus "0" with "0" shows the price.
            if(Integer.parseInt(model.freeStatus)==1 || Integer.parseInt(model.purchasedStatus)==1) {
                holder.binding.pdfNoteDynamicItemViewButton.text = context.resources.getString(R.string.view_pdf)
                holder.binding.pdfNoteDynamicItemViewButton.setOnClickListener {
                    // Disables the button for 2500 ms after a tap, so quick repeat taps cannot
                    // start several viewer screens before the first one opens.
                    holder.binding.pdfNoteDynamicItemViewButton.isEnabled = false
                    Handler(Looper.getMainLooper()).postDelayed({ holder.binding.pdfNoteDynamicItemViewButton.isEnabled = true }, 2500)
                    val intent = Intent(context, PdfViewerActivity::class.java)
                    intent.putExtra("title", model.title)
                    intent.putExtra("url", model.pdfLink)
                    intent.putExtra("save_flag", model.saveFlag)
                    context.startActivity(intent)
                }
                holder.binding.pdfNoteDynamicItemBuyButton.visibility = View.GONE
            } else {
                // For unpaid items the view button shows the currency string followed by the
                // price, and the buy button is shown.
                holder.binding.pdfNoteDynamicItemViewButton.text = context.resources.getString(R.string.rs) + " " + model.price

                holder.binding.pdfNoteDynamicItemBuyButton.visibility = View.VISIBLE
            }
        } else {
            holder.binding.pdfNoteDynamicItemViewButton.text = context.resources.getString(R.string.view_pdf)
            holder.binding.pdfNoteDynamicItemViewButton.setOnClickListener {
                holder.binding.pdfNoteDynamicItemViewButton.isEnabled = false
                Handler(Looper.getMainLooper()).postDelayed({ holder.binding.pdfNoteDynamicItemViewButton.isEnabled = true }, 2500)
                val intent = Intent(context, PdfViewerActivity::class.java)
                intent.putExtra("title", model.title)
                intent.putExtra("url", model.pdfLink)
                intent.putExtra("save_flag", model.saveFlag)
                context.startActivity(intent)
            }

            holder.binding.pdfNoteDynamicItemBuyButton.visibility = View.GONE
        }

        // The buy button is GONE whenever freeStatus is empty, null or 1, or the item is
        // purchased, so this handler is reached only for a numeric, non-free freeStatus.
        holder.binding.pdfNoteDynamicItemBuyButton.setOnClickListener {
            if(Integer.parseInt(model.freeStatus) == 1){
                // Free item, nothing to buy
            }else{
                // Only PDFDynamicCategoryActivity and PDFNotesDynamicActivity open the payment
                // sheet. model.id must parse as an integer, or parseInt throws.
                if(context is PDFDynamicCategoryActivity){
                    context.showBottomPaymentDialog(Integer.parseInt(model.id),2,model.title,model.price)
                } else if(context is PDFNotesDynamicActivity){
                    context.showBottomPaymentDialog(Integer.parseInt(model.id),2,model.title,model.price)
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Appends rows rather than replacing them, so call clearData first for a full reload.
     */
    fun addData(modelList: List<StudyModel>) {
        list.addAll(modelList)
        notifyDataSetChanged()
    }

    fun clearData() {
        list.clear()
        notifyDataSetChanged()
    }

}
