/*
 * Shows a list of tool entries, each with an icon, a title and either a toggle switch or an arrow,
 * and opens a tool screen when a row is tapped. The screen is picked by the row's adapter position
 * rather than by the item: rows 0, 1 and 2 open the BMI, body-fat and alarm screens, and later
 * rows do nothing on tap.
 */
package com.tornevo.core.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.activity.AlarmSetActivity;
import com.tornevo.core.activity.BmiActivity;
import com.tornevo.core.activity.BodyFatActivity;
import com.tornevo.core.listener.ToolsListener;
import com.tornevo.core.model.ToolsItem;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class ToolsAdapter extends RecyclerView.Adapter<ToolsAdapter.ToolsViewHolder> {
    Context mContext;
    List<ToolsItem> items;
    ToolsListener toolsListener;

    public ToolsAdapter(Context mContext, List<ToolsItem> items, ToolsListener toolsListener) {
        this.mContext = mContext;
        this.items = items;
        this.toolsListener = toolsListener;
    }

    @NonNull
    @Override
    public ToolsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(mContext).inflate(R.layout.item_tools, parent,false);
        return new ToolsViewHolder(rootView);
    }

    @Override
    public void onBindViewHolder(@NonNull ToolsViewHolder holder, int position) {
        // Exactly one of the switch and the arrow is shown per row. Both branches set both views,
        // so a recycled holder never keeps another row's state.
        ToolsItem currItem = items.get(position);
        if(currItem.isToggle()){
            holder.toggle.setVisibility(View.VISIBLE);
            holder.enter.setVisibility(View.GONE);
        }
        else{
            holder.toggle.setVisibility(View.GONE);
            holder.enter.setVisibility(View.VISIBLE);
        }
        holder.image.setImageResource(currItem.getImageId());
        holder.title.setText(currItem.getTitle());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class ToolsViewHolder extends RecyclerView.ViewHolder{
        CircleImageView image;
        TextView title;
        ImageView enter;
        Switch toggle;

        RelativeLayout mainLayout;

        public ToolsViewHolder(@NonNull View itemView) {
            super(itemView);

            image = itemView.findViewById(R.id.image);
            title = itemView.findViewById(R.id.title);
            enter = itemView.findViewById(R.id.enter);


            mainLayout = itemView.findViewById(R.id.main_layout);

            toggle = itemView.findViewById(R.id.switch_button);
            // Hidden until onBindViewHolder decides from the item whether the row is a toggle.
            toggle.setVisibility(View.GONE);
            toggle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });

            // The position is read at tap time so it is current. While a row is being removed it
            // is RecyclerView.NO_POSITION (-1), which matches no case and opens nothing.
            mainLayout.setOnClickListener(view -> {
                switch(getAdapterPosition()){
                    case 0:
                        mContext.startActivity(new Intent(mContext, BmiActivity.class));
                        break;
                    case 1:
                        mContext.startActivity(new Intent(mContext, BodyFatActivity.class));
                        break;
                    case 2:
                        mContext.startActivity(new Intent(mContext, AlarmSetActivity.class));
                        break;
                }

            });
        }
    }
}
