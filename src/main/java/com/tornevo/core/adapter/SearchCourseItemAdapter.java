/*
 * Binds search result courses to cards showing name and thumbnail, with a label that depends on
 * whether the course is paid. A tap on the card or on its details label takes one shared path.
 * That path checks the concrete type of the host activity and calls that activity's own navigation
 * method. If the host is none of the checked types, the tap does nothing.
 */
package com.tornevo.core.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.activity.ExampurStyleCourseActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.MyPurchaseActivity;
import com.tornevo.core.activity.QRScannerActivity;
import com.tornevo.core.activity.SearchActivity;
import com.tornevo.core.databinding.ElementSearchCourseItemBinding;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.utils.AppUtil;
import com.tornevo.core.utils.Tools;

import java.util.List;

public class SearchCourseItemAdapter extends RecyclerView.Adapter<SearchCourseItemAdapter.SingleItemRowHolder> {

    private final List<CourseModel> courseModelList;
    private final Activity activity;

    public SearchCourseItemAdapter(Activity activity, List<CourseModel> itemsList) {
        this.activity = activity;
        this.courseModelList = itemsList;
    }

    @Override
    public SearchCourseItemAdapter.SingleItemRowHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater inflater = LayoutInflater.from(activity);
        ElementSearchCourseItemBinding viewBinding = ElementSearchCourseItemBinding.inflate(inflater, viewGroup, false);

        return new SingleItemRowHolder(viewBinding);
    }

    @Override
    public void onBindViewHolder(SingleItemRowHolder holder, final int i) {

        holder.binding.title.setText(courseModelList.get(i).getCourseName());
        holder.binding.title.setSelected(true);

        // The literal is compared first, so a null isPaid is safe and, like any value other than
        // "1", shows "View Details".
        if("1".equals(courseModelList.get(i).getIsPaid())){
            holder.binding.viewDetails.setText("View Course");
        }else {
            holder.binding.viewDetails.setText("View Details");
        }

        // The date field is hidden on every row.
        holder.binding.date.setVisibility(View.GONE);

        Tools.displayImageOriginal(activity, holder.binding.image, courseModelList.get(i).getCourseThumbnail());

        holder.binding.card.setOnClickListener(v -> {
            // The first matching activity type wins. CourseActivity, MainActivity and
            // MyPurchaseActivity receive the whole model along with the ids; the others receive
            // ids only.
            if (activity instanceof CourseActivity) {
                ((CourseActivity) activity).nextActivity(courseModelList.get(i), courseModelList.get(i).getId(), courseModelList.get(i).getTest_series_id(), courseModelList.get(i).getIsPaid());
            } else if (activity instanceof ExampurStyleCourseActivity) {
                ((ExampurStyleCourseActivity) activity).nextActivity(courseModelList.get(i).getId(), courseModelList.get(i).getTest_series_id(), courseModelList.get(i).getIsPaid());
            }else if(activity instanceof QRScannerActivity){
                ((QRScannerActivity) activity).nextActivity(courseModelList.get(i).getId(), courseModelList.get(i).getTest_series_id());
            }else if (activity instanceof SearchActivity) {
                ((SearchActivity) activity).setSelectedCourse(courseModelList.get(i));
                // The selection is recorded before branching. "1" opens the paid course screen,
                // "0" the detail fragment, and any other value only records the selection.
                if ("1".equals(courseModelList.get(i).getIsPaid())) {
                    ((SearchActivity) activity).paidCourseActivity(courseModelList.get(i).getId(), courseModelList.get(i).getTest_series_id(), courseModelList.get(i).getIsPaid());
                } else if ("0".equals(courseModelList.get(i).getIsPaid())) {
                    ((SearchActivity) activity).moveToCourseDetailFragment();
                }
            } else if (activity instanceof MainActivity) {
                ((MainActivity) activity).nextActivity(courseModelList.get(i), courseModelList.get(i).getId(), courseModelList.get(i).getTest_series_id(), courseModelList.get(i).getIsPaid());
            } else if (activity instanceof MyPurchaseActivity) {
                ((MyPurchaseActivity) activity).nextActivity(courseModelList.get(i),courseModelList.get(i).getId(), courseModelList.get(i).getTest_series_id(), courseModelList.get(i).getIsPaid());
            }
        });

        // Forwarding through callOnClick keeps this label's behaviour identical to tapping the
        // card.
        holder.binding.viewDetails.setOnClickListener(v->{
            holder.binding.card.callOnClick();
        });
    }

    /**
     * Returns "Validity till exam" when AppUtil judges the expiry to be more than two years away;
     * otherwise it returns the formatted date after an "Expiry Date:" prefix.
     */
    private String setExpiryDate(String expiryDate) {
        String exp = "";
        if (AppUtil.expiryIsMoreThan2Years(expiryDate)) {
            exp = "Validity till exam";
        } else {
            exp = String.format("Expiry Date: %s", AppUtil.getFormattedDate(expiryDate));
        }
        return exp;
    }

    @Override
    public int getItemCount() {
        return courseModelList.size();
    }

    public static class SingleItemRowHolder extends RecyclerView.ViewHolder {

        private final ElementSearchCourseItemBinding binding;

        public SingleItemRowHolder(ElementSearchCourseItemBinding view) {
            super(view.getRoot());
            this.binding = view;
        }
    }
}
