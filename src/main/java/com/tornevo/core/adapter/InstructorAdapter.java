/*
 * Shows instructors with a picture and name. On tap, it hands the instructor to whichever known
 * host screen owns the context, so that screen can show the details. Before navigating, it reads
 * the previously selected instructor, saved as JSON in app preferences under SELECTED_INSTRUCTOR.
 * It does nothing if the tapped instructor has the same id. The context type picks the target:
 * MainActivity, CourseActivity or FitAppSliderCourseActivity. Any other context makes the tap do
 * nothing.
 */
package com.tornevo.core.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.activity.FitAppSliderCourseActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.listener.CourseListListener;
import com.tornevo.core.model.InstructorDataItem;
import com.tornevo.core.utils.AppUtil;
import com.tornevo.core.utils.Tools;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class InstructorAdapter extends RecyclerView.Adapter<InstructorAdapter.InstructorViewHolder>{

    Context mContext;
    List<InstructorDataItem> items;
    /**
     * Read only when a holder is built, so changing it after holders exist does not update rows
     * already created.
     */
    boolean showVerified;
    /**
     * Left null by the three-argument constructor.
     */
    CourseListListener courseListListener;

    public InstructorAdapter(Context mContext, List<InstructorDataItem> items, CourseListListener courseListListener, boolean showVerified) {
        this.mContext = mContext;
        this.items = items;
        this.showVerified = showVerified;
        this.courseListListener=courseListListener;
    }

    /**
     * Takes an ArrayList and no listener, leaving courseListListener unset.
     */
    public InstructorAdapter(Context mContext, ArrayList<InstructorDataItem> items, boolean showVerified) {
        this.mContext = mContext;
        this.items = items;
        this.showVerified = showVerified;
    }

    @Override
    public InstructorViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the adapter's stored context rather than the parent's, so the row uses
        // that context's theme.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_instructor, parent, false);
        return new InstructorViewHolder(view);
    }

    @Override
    public void onBindViewHolder(InstructorViewHolder holder, int position) {

        InstructorDataItem item = items.get(position);

        Tools.displayImageOriginal(mContext, holder.image, item.getPicture());
        holder.name.setText(item.getName());
        // The features line is hidden for every item, whatever the model holds.
        holder.feature.setVisibility(View.GONE);
        holder.mainLayout.setOnClickListener(view -> {
            // With nothing stored, the default empty string skips the comparison and goes straight
            // to navigation.
            String selected = AppUtil.getAppPreferences(mContext).getString("SELECTED_INSTRUCTOR", "");
            if (!selected.equals("")) {
                // The stored JSON is parsed on every tap, so a changed preference takes effect at
                // once.
                InstructorDataItem instructor = new Gson().fromJson(selected, new TypeToken<InstructorDataItem>() {}.getType());
                Timber.e( "Selected: %s , current %s", item.getId(), selected);
                // Matching ids mean the tapped instructor is already selected, so navigation is
                // skipped. For example, with saved id 7, tapping id 7 returns here, while tapping
                // id 9 goes on to navigate.
                if (instructor.getId().equals(item.getId())) {
                    return;
                }
            }
            // In each case, setSelectedInstructor is called before
            // moveToInstructorDetailsFragment, so the selection is in place before the details
            // screen is requested.
            if (mContext instanceof MainActivity) {
                ((MainActivity) mContext).setSelectedInstructor(item);
                ((MainActivity) mContext).moveToInstructorDetailsFragment(item.getId());
            } else if (mContext instanceof CourseActivity) {
                ((CourseActivity) mContext).setSelectedInstructor(item);
                ((CourseActivity) mContext).moveToInstructorDetailsFragment(item.getId());
            }
            else if (mContext instanceof FitAppSliderCourseActivity) {
                ((FitAppSliderCourseActivity) mContext).setSelectedInstructor(item);
                ((FitAppSliderCourseActivity) mContext).moveToInstructorDetailsFragment(item.getId());
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class InstructorViewHolder extends RecyclerView.ViewHolder {
        LinearLayout mainLayout;
        CircleImageView image;
        TextView name, feature;
        ImageView verified;

        public InstructorViewHolder(View itemView) {
            super(itemView);
            mainLayout = itemView.findViewById(R.id.main_layout);
            image = itemView.findViewById(R.id.image);
            name = itemView.findViewById(R.id.name);
            feature = itemView.findViewById(R.id.features);
            verified = itemView.findViewById(R.id.verified);

            // Done once per holder, because selection, which marquee scrolling needs, persists
            // across later binds.
            name.setSelected(true);
            feature.setSelected(true);

            // The verified badge is fixed when the holder is created and is the same for every row
            // of this adapter.
            if (showVerified)
                verified.setVisibility(View.VISIBLE);
            else
                verified.setVisibility(View.GONE);
        }
    }
}
