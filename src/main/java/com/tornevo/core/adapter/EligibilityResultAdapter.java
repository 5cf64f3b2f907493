/*
 * Lists eligibility results as titled rows with alternating backgrounds, each with a prepare
 * button that opens a course or test-series screen for that result. The adapter reads the list
 * passed to its constructor directly, with no copy and no setter, so the list must not be null and
 * changes to it need a notify call from the caller.
 */
package com.tornevo.core.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.activity.SliderCourseActivity;
import com.tornevo.core.activity.SliderTestSeriesActivity;
import com.tornevo.core.model.EligibilityListModel;

import java.util.List;

public class EligibilityResultAdapter extends RecyclerView.Adapter<EligibilityResultAdapter.ViewHolder> {

    Context context;
    List<EligibilityListModel> eligibilityListModels;

    public EligibilityResultAdapter(Context context,List<EligibilityListModel> eligibilityListModels) {
        this.context = context;
        this.eligibilityListModels = eligibilityListModels;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.new_eligibility_response_list_item,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        holder.title.setText(eligibilityListModels.get(position).getTitle());
        // The handler captures the position it was bound at and reads the entry again at tap time.
        holder.prepareNow.setOnClickListener(v->{
            // Type 1 opens SliderCourseActivity with type, id and url; every other type opens
            // SliderTestSeriesActivity with only type and id. Both mark "Eligibility" as the
            // previous screen.
            if (eligibilityListModels.get(position).getType() == 1){
                Intent intent = new Intent(context, SliderCourseActivity.class);
                intent.putExtra("type",eligibilityListModels.get(position).getType());
                intent.putExtra("id",eligibilityListModels.get(position).getId());
                intent.putExtra("url",eligibilityListModels.get(position).getUrl());
                intent.putExtra("previous", "Eligibility");
                // The context may not be an Activity, and starting an activity from a non-activity
                // context needs FLAG_ACTIVITY_NEW_TASK or Android throws.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }else {
                Intent intent = new Intent(context, SliderTestSeriesActivity.class);
                intent.putExtra("type",eligibilityListModels.get(position).getType());
                intent.putExtra("id",eligibilityListModels.get(position).getId());
                intent.putExtra("previous", "Eligibility");
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        });

        // Even positions are white and odd ones grey, so rows 0, 1, 2 show white, grey, white.
        if (position % 2 == 0)
            holder.layout.setBackgroundColor(context.getResources().getColor(R.color.white));
        else
            holder.layout.setBackgroundColor(context.getResources().getColor(R.color.background_list_grey));
    }

    @Override
    public int getItemCount() {
        return eligibilityListModels.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        TextView title;
        RelativeLayout layout;
        Button prepareNow;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.listViewTitle);
            layout = itemView.findViewById(R.id.layout);
            prepareNow = itemView.findViewById(R.id.prepareNow);
        }
    }
}
