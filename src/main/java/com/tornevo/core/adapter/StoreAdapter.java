/*
 * Lists store products as cards with a title and image. Tapping the card or the buy button sends
 * the product to StoreActivity, and the demo button opens the demo PDF in PdfViewerActivity when
 * one exists. The share area passes the product title to the optional DynamicLinkListener and is
 * hidden when the hosting context is StudyMaterialActivity, TeachersActivity or HomeStoreActivity.
 */
package com.tornevo.core.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.activity.HomeStoreActivity;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.StoreActivity;
import com.tornevo.core.activity.StudyMaterialActivity;
import com.tornevo.core.activity.TeachersActivity;
import com.tornevo.core.listener.DynamicLinkListener;
import com.tornevo.core.model.ProductDataItem;
import com.tornevo.core.utils.AppUtil;
import com.tornevo.core.utils.Tools;

import java.util.List;

public class StoreAdapter extends RecyclerView.Adapter<StoreAdapter.ViewHolder> {

    private Context context;
    private List<ProductDataItem> products;

    /**
     * Null when built with the two-argument constructor, in which case share taps do nothing.
     */
    private DynamicLinkListener dynamicLinkListener;

    public StoreAdapter(List<ProductDataItem> products, Context context) {
        this.products = products;
        this.context = context;
        this.dynamicLinkListener = null;
    }

    public StoreAdapter(List<ProductDataItem> products, Context context, DynamicLinkListener dynamicLinkListener) {
        this.products = products;
        this.context = context;
        this.dynamicLinkListener = dynamicLinkListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private CardView cardLayout;
        private LinearLayout shareLayout;
        private Button buy, demo;
        private ImageView image;
        private TextView text;

        public ViewHolder(View itemView) {
            super(itemView);
            cardLayout = itemView.findViewById(R.id.cardLayout);
            image = itemView.findViewById(R.id.image);
            text = itemView.findViewById(R.id.title);
            buy =  itemView.findViewById(R.id.buyButton);
            demo =  itemView.findViewById(R.id.demo);
            shareLayout = itemView.findViewById(R.id.share_layout);

            // Visibility is set once when the holder is created, based on the adapter's context;
            // onBindViewHolder never changes the share area's visibility.
            if(context instanceof StudyMaterialActivity) {
                shareLayout.setVisibility(View.GONE);
            }else if(context instanceof TeachersActivity) {
                shareLayout.setVisibility(View.GONE);
            }else if (context instanceof HomeStoreActivity) {
                shareLayout.setVisibility(View.GONE);
            }

        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.element_store_product, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        holder.text.setText(products.get(position).getTitle());

        String image = products.get(position).getImage();
        Tools.displayImageOriginal(context,holder.image,image);

        // show if there is demo or not
        if(AppUtil.isNullOrEmpty(products.get(position).getDemoPdf())){
            holder.demo.setVisibility(View.GONE);
        }else {
            holder.demo.setVisibility(View.VISIBLE);
        }

        // The listener is attached even when the button is hidden; a click reads the product at
        // the position captured when the row was bound.
        holder.demo.setOnClickListener(v->{
            Intent intent = new Intent(context, PdfViewerActivity.class);
            intent.putExtra("title",products.get(position).getTitle());
            intent.putExtra("url",products.get(position).getDemoPdf());
            context.startActivity(intent);
        });

        holder.buy.setOnClickListener(v->{
            Intent intent = new Intent(context,StoreActivity.class);
            // The whole ProductDataItem is passed as an extra, so it must be Parcelable or
            // Serializable for putExtra to accept it.
            intent.putExtra("data",products.get(position));
            context.startActivity(intent);
        });

        holder.cardLayout.setOnClickListener(v->{
            Intent intent = new Intent(context,StoreActivity.class);
            intent.putExtra("data",products.get(position));
            context.startActivity(intent);
        });

        holder.shareLayout.setOnClickListener(v -> share(position));


    }

    @Override
    public int getItemCount() {
        return products.size();
    }


    /**
     * Only the title is shared; when no listener was given, the call is skipped.
     */
    private void share(int position) {
        if (dynamicLinkListener != null) {
            dynamicLinkListener.shareWithoutLink(products.get(position).getTitle());
        }
    }


}
