/*
 * Lists instructors with a photo and a name. Tapping a card asks TeachersActivity to open that
 * instructor's details by id. A flag set at construction shows or hides the verified badge on
 * every card.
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
import com.tornevo.core.activity.TeachersActivity;
import com.tornevo.core.model.InstructorDataItem;
import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class TeacherAdapter extends RecyclerView.Adapter<TeacherAdapter.InstructorViewHolder> {
   Context mContext;
    List<InstructorDataItem> items;
    boolean showVerified;
    /**
     * mContext must be a TeachersActivity, because row clicks cast it to one to open the details
     * screen.
     */
    public TeacherAdapter(Context mContext, List<InstructorDataItem> items, boolean showVerified) {
        this.mContext = mContext;
        this.items = items;
        this.showVerified = showVerified;
    }

    @NonNull
    @Override
    public InstructorViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.teacher_card,parent,false);
        return new InstructorViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull InstructorViewHolder holder, int position) {
        InstructorDataItem dataItem = items.get(position);
        // Glide loads the picture asynchronously into the circular image view.
        Glide.with(mContext).load(dataItem.getPicture()).into(holder.image);
        holder.name.setText(dataItem.getName());
        // The features text is hidden but is still filled with the instructor id.
        holder.feature.setVisibility(View.GONE);
        holder.feature.setText(dataItem.getId());
        holder.mainLayout.setOnClickListener(v -> {
            ((TeachersActivity)mContext).openTeacherDetailsActivity(dataItem.getId());
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class InstructorViewHolder extends RecyclerView.ViewHolder {
        LinearLayout mainLayout;
        CircleImageView image;
        TextView name,feature;
        ImageView verified;
        public InstructorViewHolder(@NonNull View itemView) {
            super(itemView);
            mainLayout = itemView.findViewById(R.id.main_layout);
            image = itemView.findViewById(R.id.image);
            name = itemView.findViewById(R.id.name);
            feature = itemView.findViewById(R.id.features);
            verified = itemView.findViewById(R.id.verified);
            // Marking the labels selected lets a marquee ellipsize, if the layout sets one, scroll
            // without the view having focus.
            name.setSelected(true);
            feature.setSelected(true);
            // The badge is decided once per holder from the adapter-wide flag, so every row shows
            // it the same way.
            if(showVerified) {
                verified.setVisibility(View.VISIBLE);
            }else {
                verified.setVisibility(View.GONE);
            }
        }
    }
}
