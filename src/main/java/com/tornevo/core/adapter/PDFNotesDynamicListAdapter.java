/*
 * Displays a growing list of PDF note entries, each row showing a title and either a view button
 * that opens the PDF viewer or a price label with a buy button. Callers fill the adapter's own
 * list with addData and empty it with clearData, and each call redraws every row. Binding picks
 * the row's mode from the item's free and purchased status strings. The buy button passes the
 * item's id, title and price to the host activity's payment dialog, but only when the context is
 * PDFDynamicCategoryActivity or PDFNotesDynamicActivity.
 */
package com.tornevo.core.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.activity.PDFDynamicCategoryActivity;
import com.tornevo.core.activity.PDFNotesDynamicActivity;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.databinding.ItemPdfNotesDynamicBinding;
import com.tornevo.core.model.PDFNotesDynamicListDataModel;
import com.tornevo.core.utils.AppUtil;

import java.util.ArrayList;
import java.util.List;

public class PDFNotesDynamicListAdapter extends RecyclerView.Adapter<PDFNotesDynamicListAdapter.ViewHolder> {

    /**
     * Owned by the adapter; it starts empty and changes only through addData and clearData.
     */
    private List<PDFNotesDynamicListDataModel> list;
    /**
     * Used for colours and strings, for starting the viewer activity, and for reaching the host
     * activity's payment dialog.
     */
    private Context context;

    public PDFNotesDynamicListAdapter(Context context) {
        this.context = context;
        this.list = new ArrayList<>();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        ItemPdfNotesDynamicBinding binding = ItemPdfNotesDynamicBinding.inflate(layoutInflater, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // RecyclerView only asks for positions below getItemCount, so this index stays within the
        // list.
        PDFNotesDynamicListDataModel model = list.get(position);

        //Applying the background colour of each item
        switch (position % 2) {
            case 0:
                holder.binding.pdfNoteDynamicMainLayout.setBackgroundColor(context.getResources().getColor(R.color.white));
                break;
            case 1:
                holder.binding.pdfNoteDynamicMainLayout.setBackgroundColor(context.getResources().getColor(R.color.background_list_grey));
                break;
        }

        //Filling up the layout with values
        holder.binding.pdfNoteDynamicItemName.setText(model.getTitle());
        // Marks the title selected, which a TextView needs before it can run marquee scrolling on
        // long text.
        holder.binding.pdfNoteDynamicItemName.setSelected(true);

        // A missing or empty free status sends the row to the outer else branch, which shows it as
        // viewable with no buy button.
        if (!AppUtil.isNullOrEmpty(model.getFreeStatus())) {

            // Both status strings are parsed as integers, and the row is viewable if either equals
            // 1. For example, free "0" with purchased "1" still gets the View button.
            if (Integer.parseInt(model.getFreeStatus()) == 1 ||
                    Integer.parseInt(model.getPurchasedStatus()) == 1
            ) { // free or already purchased
                holder.binding.pdfNoteDynamicItemViewButton.setText(context.getResources().getString(R.string.view_pdf));
                holder.binding.pdfNoteDynamicItemViewButton.setOnClickListener(v -> {
                    // The button is disabled, then re-enabled 2500 ms later through a Handler.
                    // This stops quick repeated taps from starting several viewer activities.
                    holder.binding.pdfNoteDynamicItemViewButton.setEnabled(false);

                    new Handler().postDelayed(() -> holder.binding.pdfNoteDynamicItemViewButton.setEnabled(true), 2500);

                    // Title, PDF link and save flag travel to the viewer under the extras keys
                    // "title", "url" and "save_flag".
                    Intent intent = new Intent(context, PdfViewerActivity.class);
                    intent.putExtra("title", model.getTitle());
                    intent.putExtra("url", model.getPdfLink());
                    intent.putExtra("save_flag", model.getSaveFlag());
                    context.startActivity(intent);
                });
                // Hidden explicitly because a recycled row may have shown the buy button for a
                // paid item.
                holder.binding.pdfNoteDynamicItemBuyButton.setVisibility(View.GONE);
            } else {
                // For a paid item not yet bought, the view button becomes a price label: the rs
                // string, a space, then the price, for example the rs string followed by " 49".
                String price = model.getPrice();
                holder.binding.pdfNoteDynamicItemViewButton.setText(String.format("%s %s", context.getResources().getString(R.string.rs), price));
                holder.binding.pdfNoteDynamicItemBuyButton.setVisibility(View.VISIBLE);
            }
        } else {
            // Same viewing behaviour as the free branch, used when the item carries no free status
            // at all.
            holder.binding.pdfNoteDynamicItemViewButton.setText(context.getResources().getString(R.string.view_pdf));
            holder.binding.pdfNoteDynamicItemViewButton.setOnClickListener(v -> {
                holder.binding.pdfNoteDynamicItemViewButton.setEnabled(false);

                new Handler().postDelayed(() -> holder.binding.pdfNoteDynamicItemViewButton.setEnabled(true), 2500);

                Intent intent = new Intent(context, PdfViewerActivity.class);
                intent.putExtra("title", model.getTitle());
                intent.putExtra("url", model.getPdfLink());
                intent.putExtra("save_flag", model.getSaveFlag());
                context.startActivity(intent);
            });
            holder.binding.pdfNoteDynamicItemBuyButton.setVisibility(View.GONE);
        }


        // On tap, the free status is checked again. The parsed id, the constant 2, the title and
        // the price go to whichever of the two host activities the context is. Any other context
        // type makes the tap do nothing.
        holder.binding.pdfNoteDynamicItemBuyButton.setOnClickListener(v -> {
            if (Integer.parseInt(model.getFreeStatus()) != 1) {
                if (context instanceof PDFDynamicCategoryActivity) {
                    ((PDFDynamicCategoryActivity) context).showBottomPaymentDialog(Integer.parseInt(model.getId()), 2,
                            model.getTitle(),
                            model.getPrice());
                } else if (context instanceof PDFNotesDynamicActivity) {
                    ((PDFNotesDynamicActivity) context).showBottomPaymentDialog(Integer.parseInt(model.getId()), 2,
                            model.getTitle(),
                            model.getPrice());
                }
            }
        });

    }

    /**
     * Appends instead of replacing, so earlier rows stay when more arrive. notifyDataSetChanged
     * then rebinds every visible row.
     */
    public void addData(List<PDFNotesDynamicListDataModel> list) {
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Empties the same list instance, so later addData calls keep adding to it.
     */
    public void clearData() {
        this.list.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Returns 0 for a null or empty list and otherwise the list's size.
        return AppUtil.isNullOrEmpty(list) ? 0 : list.size();
    }

    /**
     * Keeps the generated binding so onBindViewHolder reaches the row's views directly, without
     * findViewById.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        private final ItemPdfNotesDynamicBinding binding;

        public ViewHolder(@NonNull ItemPdfNotesDynamicBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }
    }

}
