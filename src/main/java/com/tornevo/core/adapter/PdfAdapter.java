/*
 * Renders study material entries in two row styles. Entries with an image become product cards;
 * all others become PDF rows with alternating background colours. getItemViewType picks the style,
 * onCreateViewHolder inflates the matching binding, and onBindViewHolder casts the holder to that
 * class and calls its bindData. Both styles open PdfViewerActivity for the full PDF or an optional
 * demo PDF. Purchases go to StudyMaterialActivity's payment dialog, but only when that activity is
 * the context.
 */
package com.tornevo.core.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.StudyMaterialActivity;
import com.tornevo.core.databinding.ElementPdfBinding;
import com.tornevo.core.databinding.ElementPdfProductBinding;
import com.tornevo.core.model.StudyModel;
import com.tornevo.core.utils.AppUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

import timber.log.Timber;

/**
 * Uses the base ViewHolder type because two holder classes share one list, and each bind casts to
 * the right one.
 */
public class PdfAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<StudyModel> studyModelList;

    /**
     * View type constants returned by getItemViewType. onCreateViewHolder compares against their
     * literal values, 0 and 1.
     */
    public static final int ITEM_TYPE_PDF = 0;
    public static final int ITEM_TYPE_PRODUCT = 1;

    public PdfAdapter(Context context, List<StudyModel> studyModelList) {
        this.context = context;
        this.studyModelList = studyModelList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());

        // Type 1 builds a product card, and any other type, including unexpected ones, builds a
        // PDF row.
        if (viewType == 1) {
            ElementPdfProductBinding itemView = ElementPdfProductBinding.inflate(layoutInflater, parent, false);
            return new ProductViewHolder(itemView);
        } else if (viewType == 0) {
            ElementPdfBinding itemView = ElementPdfBinding.inflate(layoutInflater, parent, false);
            return new PdfViewHolder(itemView);
        } else {
            //fallback
            ElementPdfBinding itemView = ElementPdfBinding.inflate(layoutInflater, parent, false);
            return new PdfViewHolder(itemView);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // A non-empty image selects the product card. A null or empty image gives a PDF row; for
        // example, an image of "" gives ITEM_TYPE_PDF.
        if (!AppUtil.isNullOrEmpty(studyModelList.get(position).getImage()))
            return ITEM_TYPE_PRODUCT;

        return ITEM_TYPE_PDF;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Recomputes the type from the same model, so the cast below matches the holder that
        // onCreateViewHolder made for this type.
        int itemViewType = getItemViewType(position);
        // Logs each bound model's toString through Timber at error level. Output appears only
        // where a Timber tree is planted.
        Timber.e(studyModelList.get(position).toString());

        if (itemViewType == ITEM_TYPE_PRODUCT) {
            ((ProductViewHolder) holder).bindData(studyModelList.get(position));
        } else if (itemViewType == ITEM_TYPE_PDF) {
            ((PdfViewHolder) holder).bindData(studyModelList.get(position), position);
        }
    }

    @Override
    public int getItemCount() {
        // Count of the list passed to the constructor, held by reference.
        return studyModelList.size();
    }

    /**
     * PDF row holder. The position is passed in to choose the alternating colour.
     */
    public class PdfViewHolder extends RecyclerView.ViewHolder {

        private ElementPdfBinding binding;

        public PdfViewHolder(@NonNull ElementPdfBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }

        public void bindData(StudyModel studyModel, int position) {
            //Applying the background colour of each item
            switch (position % 2) {
                case 0:
                    binding.studyItemLayout.setBackgroundColor(context.getResources().getColor(R.color.white));
                    break;
                case 1:
                    binding.studyItemLayout.setBackgroundColor(context.getResources().getColor(R.color.background_list_grey));
                    break;
            }

            //Filling up the layout with values
            binding.studyItemName.setText(studyModel.getTitle());
            // Selected state lets a marquee-configured title scroll when it is too long.
            binding.studyItemName.setSelected(true);

            // Only a null free status takes the view-only branch. Any other value goes to
            // Integer.parseInt.
            if (studyModel.getFreeStatus() != null) {
                // Viewable when either status parses to 1. For example, free "0" with purchased
                // "1" shows the View button and hides buy.
                if (Integer.parseInt(studyModel.getFreeStatus()) == 1 || Integer.parseInt(studyModel.getPurchasedStatus()) == 1) { // free or already purchased
                    binding.studyItemViewBtn.setText(context.getResources().getString(R.string.view_pdf));

                    binding.studyItemViewBtn.setOnClickListener(v -> {
                        // Disabling the button for 2500 ms, with re-enabling posted on a Handler,
                        // stops rapid taps from opening several viewers.
                        binding.studyItemViewBtn.setEnabled(false);

                        new Handler().postDelayed(() -> binding.studyItemViewBtn.setEnabled(true), 2500);

                        Intent intent = new Intent(context, PdfViewerActivity.class);
                        intent.putExtra("title", studyModel.getTitle());
                        intent.putExtra("url", studyModel.getPdfLink());
                        intent.putExtra("save_flag", studyModel.getSaveFlag());
                        context.startActivity(intent);
                    });
                    // Hidden explicitly because a recycled holder may have shown the buy button
                    // for a paid row.
                    binding.studyItemBuyBtn.setVisibility(View.GONE);
                } else {
                    // Price label is the rs string, a space, then the model's price text.
                    String price = studyModel.getPrice();
                    binding.studyItemViewBtn.setText(context.getResources().getString(R.string.rs) + " " + price);
                    binding.studyItemBuyBtn.setVisibility(View.VISIBLE);
                }
            } else {
                // Same viewing setup as the free branch, used when the model carries no free
                // status.
                binding.studyItemViewBtn.setText(context.getResources().getString(R.string.view_pdf));
                binding.studyItemViewBtn.setOnClickListener(v -> {
                    binding.studyItemViewBtn.setEnabled(false);

                    new Handler().postDelayed(() -> binding.studyItemViewBtn.setEnabled(true), 2500);
                    Intent intent = new Intent(context, PdfViewerActivity.class);
                    intent.putExtra("title", studyModel.getTitle());
                    intent.putExtra("url", studyModel.getPdfLink());
                    intent.putExtra("save_flag", studyModel.getSaveFlag());
                    context.startActivity(intent);
                });
                binding.studyItemBuyBtn.setVisibility(View.GONE);
            }

            // On tap, the free status is checked again. When the context is StudyMaterialActivity,
            // the parsed id, the constant 2, the title and the price go to its payment dialog; for
            // other contexts the tap does nothing.
            binding.studyItemBuyBtn.setOnClickListener(v -> {
                if (Integer.parseInt(studyModel.getFreeStatus()) != 1) {
                    if (context instanceof StudyMaterialActivity) {
                        ((StudyMaterialActivity) context).showBottomPaymentDialog(Integer.parseInt(studyModel.getId()), 2, studyModel.getTitle(),
                                studyModel.getPrice());
                    }
                }
            });

            // The demo button appears only when a demo PDF link is present, whether null or empty
            // both hide it.
            binding.demo.setVisibility(AppUtil.isNullOrEmpty(studyModel.getDemoPdf()) ?
                    View.GONE :
                    View.VISIBLE);
            // Opens the viewer with the demo link and sends no save_flag extra, unlike the
            // full-PDF path.
            binding.demo.setOnClickListener(v -> {
                Intent intent = new Intent(context, PdfViewerActivity.class);
                intent.putExtra("title", studyModel.getTitle());
                intent.putExtra("url", studyModel.getDemoPdf());
                context.startActivity(intent);
            });

            // When both demo and buy buttons are visible, the buy button gets new layout params.
            // It becomes 80 by 25 dp, aligned to the parent's start, below studyItemLinear, with a
            // 5 dp top margin.
            if (binding.demo.getVisibility() == View.VISIBLE
                    && binding.studyItemBuyBtn.getVisibility() == View.VISIBLE) {
                final RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(context.getResources().getDimensionPixelSize(R.dimen.dp80),
                        context.getResources().getDimensionPixelSize(R.dimen.dp25));
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_START);
                layoutParams.addRule(RelativeLayout.BELOW, binding.studyItemLinear.getId());
                layoutParams.topMargin = context.getResources().getDimensionPixelSize(R.dimen.dp5);
                binding.studyItemBuyBtn.setLayoutParams(layoutParams);
            }
        }
    }

    /**
     * Product card holder: a title, a Glide-loaded image, and view, buy and demo actions.
     */
    public class ProductViewHolder extends RecyclerView.ViewHolder {

        private ElementPdfProductBinding binding;

        public ProductViewHolder(@NonNull ElementPdfProductBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }

        public void bindData(StudyModel studyModel) {
            binding.title.setText(studyModel.getTitle());

            // Glide loads the image URL into the card. DiskCacheStrategy.ALL caches both the
            // source data and the decoded result on disk.
            Glide.with(context)
                    .load(studyModel.getImage())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(binding.image);

            // Compares against "1" as a string instead of parsing, so a null or non-numeric status
            // falls through. For example, free null with purchased "1" shows view; both "0" shows
            // buy.
            if ("1".equals(studyModel.getFreeStatus())) {
                binding.buy.setVisibility(View.GONE);
                binding.view.setVisibility(View.VISIBLE);
            } else if ("1".equals(studyModel.getPurchasedStatus())) {
                binding.buy.setVisibility(View.GONE);
                binding.view.setVisibility(View.VISIBLE);
            } else {
                binding.buy.setVisibility(View.VISIBLE);
                binding.view.setVisibility(View.GONE);
            }

            // The listener is always set. While the button is GONE it cannot be tapped, so
            // visibility alone controls access.
            binding.view.setOnClickListener(v -> {
                Intent intent = new Intent(context, PdfViewerActivity.class);
                intent.putExtra("title", studyModel.getTitle());
                intent.putExtra("url", studyModel.getPdfLink());
                intent.putExtra("save_flag", studyModel.getSaveFlag());
                context.startActivity(intent);
            });

            // Dispatches to StudyMaterialActivity's payment dialog with the parsed id, the
            // constant 2, the title and the price. Any other context ignores the tap.
            binding.buy.setOnClickListener(v -> {
                if (Integer.parseInt(studyModel.getFreeStatus()) != 1) {
                    if (context instanceof StudyMaterialActivity) {
                        ((StudyMaterialActivity) context).showBottomPaymentDialog(Integer.parseInt(studyModel.getId()), 2, studyModel.getTitle(),
                                studyModel.getPrice());
                    }
                }
            });

            // Demo button visibility follows whether a demo link exists, the same rule as PDF
            // rows.
            binding.demo.setVisibility(AppUtil.isNullOrEmpty(studyModel.getDemoPdf()) ?
                    View.GONE :
                    View.VISIBLE);
            binding.demo.setOnClickListener(v -> {
                Intent intent = new Intent(context, PdfViewerActivity.class);
                intent.putExtra("title", studyModel.getTitle());
                intent.putExtra("url", studyModel.getDemoPdf());
                context.startActivity(intent);
            });
        }
    }
}
