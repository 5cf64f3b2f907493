/*
 * Shows home screen tiles from a list of GridModel items, each tile taking its title, image,
 * background drawable and side padding from its model. A tap on a tile is forwarded, when a
 * listener has been set, as the tile's name, adapter position and item id.
 */
package com.tornevo.core.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.model.GridModel;
import com.tornevo.core.utils.Tools;

import java.util.List;

public class HomeGridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private LinearLayout.LayoutParams params;
    private List<GridModel> items;
    private Context ctx;

    /**
     * Null until setOnItemClickListener is called; taps before that are dropped.
     */
    private OnItemClickListener mOnItemClickListener;


    public interface OnItemClickListener {
        /**
         * tag carries the model's getItemID value.
         */
        void onItemClick(View view, String obj, int position, int tag);
    }

    public void setOnItemClickListener(final OnItemClickListener mItemClickListener) {
        this.mOnItemClickListener = mItemClickListener;
    }

    public HomeGridAdapter(Context context, List<GridModel> items) {
        this.items = items;
        ctx = context;
    }


    public class OriginalViewHolder extends RecyclerView.ViewHolder {
        private ImageView image;
        private CardView lyt_parent;
        private TextView title;

        public OriginalViewHolder(View v) {
            super(v);

            image = v.findViewById(R.id.image);
            lyt_parent = v.findViewById(R.id.lyt_parent);
            title = v.findViewById(R.id.title);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.element_home_grid, parent, false);
        return new OriginalViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // onCreateViewHolder only creates OriginalViewHolder, so this check passes for every row
        // here.
        if (holder instanceof OriginalViewHolder) {
            OriginalViewHolder view = (OriginalViewHolder) holder;

            view.title.setText(items.get(position).getName());
            Tools.displayImageOriginal(ctx, view.image, items.get(position).getImage());
            // getBackgroundColor is used as a drawable resource id, not as a color value.
            view.lyt_parent.setBackground(ctx.getResources().getDrawable(items.get(position).getBackgroundColor()));
            // The same padding goes on left and right; top and bottom are zero.
            view.image.setPadding(items.get(position).getPadding(), 0, items.get(position).getPadding(), 0);

            // The listener field is read at tap time, so a listener set after binding still gets
            // clicks; position is the value captured at bind.
            view.lyt_parent.setOnClickListener((View.OnClickListener) view1 -> {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(view1, items.get(position).getName(), position, items.get(position).getItemID());
                }
            });

        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
