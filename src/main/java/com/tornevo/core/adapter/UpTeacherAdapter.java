/*
 * Shows instructors as a scrolling list of cards, each with a picture and a name, and hands a
 * tapped card's id, type, param and name to the hosting MainActivity so it can open that
 * instructor's details. Each bind reads the list exactly as it was passed in. One flag shared by
 * every row decides whether the verified badge is shown.
 */
package com.tornevo.core.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.model.InstructorDataItem;
import com.tornevo.core.utils.Tools;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class UpTeacherAdapter extends RecyclerView.Adapter<UpTeacherAdapter.InstructorViewHolder> {

    Context mContext;
    List<InstructorDataItem> items;
    /**
     * Applied in the holder constructor rather than in bind, so it is the same for every row this
     * adapter creates.
     */
    boolean showVerified;

    public UpTeacherAdapter(Context mContext, List<InstructorDataItem> items, boolean showVerified) {
        this.mContext = mContext;
        this.items = items;
        this.showVerified = showVerified;
    }

    @NonNull
    @Override
    public InstructorViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.teacher_card, parent, false);
        return new InstructorViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull InstructorViewHolder holder, int position) {

        InstructorDataItem item = items.get(position);

        Tools.displayImageOriginal(mContext, holder.image, item.getPicture());
        holder.name.setText(item.getName());
        // The id is written into feature, but the view is hidden again each time a row is bound.
        holder.feature.setVisibility(View.GONE);
        holder.feature.setText(item.getId());
        // The click casts mContext to MainActivity, so the adapter must be built with a
        // MainActivity as its context or the tap throws ClassCastException.
        holder.mainLayout.setOnClickListener(view -> ((MainActivity) mContext).openTeacherDetailsActivity(item.getId(), item.getType(), item.getParam(), item.getName()));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class InstructorViewHolder extends RecyclerView.ViewHolder {

        LinearLayout mainLayout;
        CircleImageView image;
        TextView name;
        TextView feature;
        ImageView verified;

        public InstructorViewHolder(View itemView) {
            super(itemView);

            mainLayout = (LinearLayout) itemView.findViewById(R.id.main_layout);
            image = (CircleImageView) itemView.findViewById(R.id.image);
            name = (TextView) itemView.findViewById(R.id.name);
            feature = (TextView) itemView.findViewById(R.id.features);
            verified = itemView.findViewById(R.id.verified);

            // Selecting these TextViews is what lets them scroll when the layout gives them
            // marquee ellipsizing.
            name.setSelected(true);
            feature.setSelected(true);

            if (showVerified)
                verified.setVisibility(View.VISIBLE);
            else
                verified.setVisibility(View.GONE);
        }
    }
}
