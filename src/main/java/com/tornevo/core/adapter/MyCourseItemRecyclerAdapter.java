/*
 * Shows courses as cards with name, lesson count and thumbnail. A tap forwards the course to
 * whichever host activity the stored Context turns out to be. The Context's runtime type is
 * checked on each click in a fixed order: CourseActivity, QRScannerActivity, SearchActivity, then
 * MainActivity. Each host receives a different set of course fields. Any other Context leaves taps
 * without effect.
 */
package com.tornevo.core.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.QRScannerActivity;
import com.tornevo.core.activity.SearchActivity;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.utils.Tools;

import java.util.ArrayList;

import timber.log.Timber;

public class MyCourseItemRecyclerAdapter extends RecyclerView.Adapter<MyCourseItemRecyclerAdapter.ItemViewHolder> {

    private Context activity;
    private ArrayList<CourseModel> arrayList;
    public static String TAG = "MyCourseItemRecyclerApapter";

    /**
     * Package-private. The Context is used for resources and image loading, and also as the click
     * target, so it must be one of the checked activities for taps to act.
     */
    MyCourseItemRecyclerAdapter(Context activity, ArrayList<CourseModel> arrayList) {
        this.activity = activity;
        this.arrayList = arrayList;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_custom_row_layout, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, final int position) {
        holder.itemLabel.setText(arrayList.get(position).getCourseName());
        // The lesson label is written only when the total lesson value is non-null and non-empty.
        // It is shown as that value, a space, then the lessons string resource.
        if(arrayList.get(position).getTotal_lesson()!=null && !arrayList.get(position).getTotal_lesson().isEmpty()){
            holder.totalvideo.setText(arrayList.get(position).getTotal_lesson() + " " + activity.getResources().getString(R.string.lessons));
        }
        Tools.displayImageOriginal(activity, holder.imageView, arrayList.get(position).getCourseThumbnail());
        // Dispatches by the Context's type. CourseActivity and MainActivity receive the course,
        // its id, test series id and paid flag. QRScannerActivity receives only the id and test
        // series id.
        holder.cardView.setOnClickListener(view -> {
            Timber.e("onClick: Clicked");
            if (activity instanceof CourseActivity) {
                ((CourseActivity) activity).nextActivity(arrayList.get(position),arrayList.get(position).getId(),arrayList.get(position).getTest_series_id(), arrayList.get(position).getIsPaid());
            } else if(activity instanceof QRScannerActivity) {
                ((QRScannerActivity) activity).nextActivity(arrayList.get(position).getId(),arrayList.get(position).getTest_series_id());
            } else if(activity instanceof SearchActivity) {
                // Calling equals on the literal keeps a null paid flag from throwing. "1" opens
                // the paid-course path. "0" first stores the course as selected and then moves to
                // the detail fragment, so the fragment can find it. Any other value does nothing.
                if("1".equals(arrayList.get(position).getIsPaid())) {
                    ((SearchActivity) activity).paidCourseActivity(arrayList.get(position).getId() , arrayList.get(position).getTest_series_id(), arrayList.get(position).getIsPaid());
                } else if("0".equals(arrayList.get(position).getIsPaid())) {
                    ((SearchActivity) activity).setSelectedCourse(arrayList.get(position));
                    ((SearchActivity) activity).moveToCourseDetailFragment();
                }
            }  else if(activity instanceof MainActivity) {
                ((MainActivity) activity).nextActivity(arrayList.get(position),arrayList.get(position).getId(),arrayList.get(position).getTest_series_id(), arrayList.get(position).getIsPaid());
            }
        });
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    /**
     * Caches the card's views, and the card itself serves as the tap target.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder {
        private TextView itemLabel;
        private CardView cardView;
        private ImageView imageView;
        private TextView totalvideo;

        ItemViewHolder(View itemView) {
            super(itemView);
            itemLabel = itemView.findViewById(R.id.item_label);
            cardView = itemView.findViewById(R.id.cardviewrow);
            imageView = itemView.findViewById(R.id.exam_icon);
            totalvideo = itemView.findViewById(R.id.item_label_video);
        }
    }
}
