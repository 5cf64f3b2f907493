/*
 * Shows a user's purchases in one list with three row kinds, chosen from each purchase's item type
 * id: "1" is a course, "2" is study material, and anything else is a test series. Course rows have
 * their own data-bound layout, while study material and test series share another layout through
 * separate holder classes. Invoice taps and course extension go to the MyPurchaseListener given at
 * construction. Opening a course, PDF or tests starts an activity from the context captured when
 * the first row is created.
 */
package com.tornevo.core.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.activity.MyCourseActivity;
import com.tornevo.core.activity.NewTestTitleActivity;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.databinding.CoursePurchaseListItemBinding;
import com.tornevo.core.databinding.OtherPurchaseListItemBinding;
import com.tornevo.core.listener.MyPurchaseListener;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.MyPurchaseModel;
import com.tornevo.core.model.PurchasedCourseModel;
import com.tornevo.core.model.PurchasedStudyMaterialModel;
import com.tornevo.core.model.PurchasedTestSeriesModel;
import com.tornevo.core.utils.AppUtil;
import com.tornevo.core.utils.Tools;

import java.util.List;

import timber.log.Timber;

public class MyPurchaseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * These are the values getItemViewType returns and that both onCreateViewHolder and
     * onBindViewHolder switch on, so the three must stay distinct.
     */
    private final int COURSE_TYPE = 0;
    private final int STUDY_MATERIAL_TYPE = 1;
    private final int TEST_SERIES_TYPE = 2;
    
    /**
     * This stays null until setMyPurchases is called, and getItemCount, getItemViewType and
     * onBindViewHolder all read it directly.
     */
    private List<MyPurchaseModel> myPurchases;
    private Context context;
    
    private final MyPurchaseListener myPurchaseListener;

    public static class CourseViewHolder extends RecyclerView.ViewHolder {
        CoursePurchaseListItemBinding binding;
        public CourseViewHolder(CoursePurchaseListItemBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }

    public static class StudyViewHolder extends RecyclerView.ViewHolder {
        OtherPurchaseListItemBinding binding;
        public StudyViewHolder(OtherPurchaseListItemBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }

    public static class TestViewHolder extends RecyclerView.ViewHolder {
        OtherPurchaseListItemBinding binding;
        public TestViewHolder(OtherPurchaseListItemBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }

    public MyPurchaseAdapter(MyPurchaseListener myPurchaseListener) {
        this.myPurchaseListener = myPurchaseListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The first parent's context is kept, and the bind methods later use it to read strings
        // and start activities.
        if(this.context == null) this.context = parent.getContext();
        if(viewType == COURSE_TYPE){
            CoursePurchaseListItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.course_purchase_list_item,parent,false);
            return new CourseViewHolder(binding);
        } else if(viewType == STUDY_MATERIAL_TYPE) {
            OtherPurchaseListItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.other_purchase_list_item, parent, false);
            return new StudyViewHolder(binding);
        }
        // Any view type other than the first two gets a test series holder, matching the default
        // in getItemViewType.
        OtherPurchaseListItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.other_purchase_list_item,parent,false);
        return new TestViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The casts rely on getItemViewType giving the same answer for this position as when the
        // holder was created.
        if(getItemViewType(position) == COURSE_TYPE) {
            bindCourseItem((CourseViewHolder) holder, myPurchases.get(position));
        } else if(getItemViewType(position) == STUDY_MATERIAL_TYPE) {
            bindStudyItem((StudyViewHolder) holder, myPurchases.get(position));
        } else{
            bindTestItem((TestViewHolder) holder, myPurchases.get(position));
        }
    }

    private void bindCourseItem(CourseViewHolder holder, MyPurchaseModel myPurchaseModel) {
        // Only the first course of a purchase is shown. When the course list is null or empty, no
        // text, image or listener is set for the row.
        if (myPurchaseModel.getCourse() != null && myPurchaseModel.getCourse().size()>0) {
            final PurchasedCourseModel singleCourseModel = myPurchaseModel.getCourse().get(0);
            Timber.e(singleCourseModel.toString());
            // Extension is offered only when all three hold: the extended validity parses to a
            // positive number of months, the price is not "-1", and the end date is in the future.
            // For example, "6", "499" and a future date label the button "Extend the Purchase for
            // 6 months". A validity that is not a number makes parseInt throw
            // NumberFormatException.
            if(Integer.parseInt(singleCourseModel.getExtendedValidity()) > 0
                    && !singleCourseModel.getExtendedValidityPrice().equalsIgnoreCase("-1") && AppUtil.isFutureDate(myPurchaseModel.getEnddatetime())){
                enableExtendedOption(holder, singleCourseModel);
            }else{
                holder.binding.btnViewCourse.setVisibility(View.GONE);
            }
            if (AppUtil.isNullOrEmpty(myPurchaseModel.getInvoiceURL())) {
                holder.binding.btnViewInvoice.setVisibility(View.GONE);
            } else {
                holder.binding.btnViewInvoice.setVisibility(View.VISIBLE);
            }
            Tools.displayImageOriginal(holder.binding.getRoot(), holder.binding.ivCourseBanner,singleCourseModel.getCourseThumbnail());
            holder.binding.setCourse(singleCourseModel);
            // getExpiryDate turns the end date into either a fixed "Validity till exam" or a
            // formatted expiry date.
            holder.binding.expiresOn.setText(getExpiryDate(myPurchaseModel.getEnddatetime()));

            holder.binding.btnViewCourse.setOnClickListener(v ->{
                // The tap re-tests only the months and price, not the end date. When both hold,
                // the listener handles the extension. Otherwise the listener first receives the
                // course as a CourseModel, and then MyCourseActivity opens it marked as purchased.
                if(Integer.parseInt(singleCourseModel.getExtendedValidity()) > 0
                        && !singleCourseModel.getExtendedValidityPrice().equalsIgnoreCase("-1")){
                    myPurchaseListener.extendValidity(singleCourseModel);
                }else{
                    CourseModel model = new CourseModel(singleCourseModel);
                    myPurchaseListener.setSelectedCourse(model);
                    Intent intent = new Intent(context, MyCourseActivity.class);
                    intent.putExtra("courseid", singleCourseModel.getId());
                    intent.putExtra("testid", singleCourseModel.getTestid());
                    intent.putExtra("isPurchased","1");
                    context.startActivity(intent);
                }
            });
            holder.binding.btnViewInvoice.setOnClickListener(view -> myPurchaseListener.onClick(myPurchaseModel));
        }
    }
    /**
     * An expiry that AppUtil reports as more than two years away shows fixed text in place of a
     * date.
     */
    private String getExpiryDate(String expDate){
        if(AppUtil.expiryIsMoreThan2Years(expDate)){
            return "Validity till exam";
        }else{
            return String.format("Expiry Date: %s",AppUtil.getFormattedDate(expDate));
        }
    }

    private String getPurchaseDate(String purchaseDate){
        return String.format("Purchased On : %s",AppUtil.getFormattedDate(purchaseDate));
    }
    /**
     * Visibility is set back to VISIBLE here because the other branch of bindCourseItem sets GONE,
     * and holders are reused across rows.
     */
    private void enableExtendedOption(CourseViewHolder holder, PurchasedCourseModel singleModel){
        holder.binding.btnViewCourse.setText(String.format("Extend the Purchase for %s months",singleModel.getExtendedValidity()));
        holder.binding.btnViewCourse.setVisibility(View.VISIBLE);
    }

    private void bindStudyItem(StudyViewHolder holder, MyPurchaseModel myPurchaseModel) {
        // Only the first study material item is shown. The description is made INVISIBLE, so it
        // keeps its space in the shared layout, and the button is relabelled to view the PDF.
        if (myPurchaseModel.getStudymaterial().size()>0){
            if (AppUtil.isNullOrEmpty(myPurchaseModel.getInvoiceURL())) {
                holder.binding.btnViewInvoice.setVisibility(View.GONE);
            } else {
                holder.binding.btnViewInvoice.setVisibility(View.VISIBLE);
            }

            holder.binding.tvItemName.setText(myPurchaseModel.getStudymaterial().get(0).getTitle());
            holder.binding.tvItemDesc.setVisibility(View.INVISIBLE);
            holder.binding.btnViewCourse.setText(context.getResources().getString(R.string.view_pdf));
            // The PDF link, title and save flag are read from the purchase when the button is
            // tapped.
            holder.binding.btnViewCourse.setOnClickListener(v -> {
                Intent intent = new Intent(context, PdfViewerActivity.class);
                intent.putExtra("url", myPurchaseModel.getStudymaterial().get(0).getPdfLink());
                intent.putExtra("title", myPurchaseModel.getStudymaterial().get(0).getTitle());
                intent.putExtra("save_flag", myPurchaseModel.getStudymaterial().get(0).getSaveFlag());
                context.startActivity(intent);
            });
            holder.binding.btnViewInvoice.setOnClickListener(view -> myPurchaseListener.onClick(myPurchaseModel));
        }
    }

    private void bindTestItem(TestViewHolder holder, MyPurchaseModel myPurchaseModel) {
        // This binds only when the course list is not null and there is at least one test series,
        // and only the first test series is shown.
        if (myPurchaseModel.getCourse() != null && myPurchaseModel.getTestseries().size()>0) {
            if (AppUtil.isNullOrEmpty(myPurchaseModel.getInvoiceURL())) {
                holder.binding.btnViewInvoice.setVisibility(View.GONE);
            } else {
                holder.binding.btnViewInvoice.setVisibility(View.VISIBLE);
            }

            Tools.displayImageOriginal(holder.binding.getRoot(), holder.binding.ivItemLogo, myPurchaseModel.getTestseries().get(0).getLogo());
            holder.binding.tvItemName.setText(myPurchaseModel.getTestseries().get(0).getTitle());
            holder.binding.tvItemDesc.setText(myPurchaseModel.getTestseries().get(0).getFeature1());
            holder.binding.tvItemDesc.setVisibility(View.VISIBLE);
            holder.binding.btnViewCourse.setText(context.getResources().getString(R.string.go_to_tests));
            // The label and listener are still set, but the button is hidden with GONE, so the
            // invoice button is the only one that can be tapped in this row.
            holder.binding.btnViewCourse.setVisibility(View.GONE);
            holder.binding.btnViewCourse.setOnClickListener(v -> {
                Intent intent = new Intent(context, NewTestTitleActivity.class);
                // The "courseid" extra carries the test series' exam value, not a course id.
                intent.putExtra("courseid", myPurchaseModel.getTestseries().get(0).getExam());
                intent.putExtra("testid", myPurchaseModel.getTestseries().get(0).getId());
                intent.putExtra("isPurchased","1");
                context.startActivity(intent);
            });
            holder.binding.btnViewInvoice.setOnClickListener(view -> myPurchaseListener.onClick(myPurchaseModel));
        }
    }

    @Override
    public int getItemCount() {
        return myPurchases.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The type id is compared as text. For example, "1" gives COURSE_TYPE and "2" gives
        // STUDY_MATERIAL_TYPE, while "3" or any other value gives TEST_SERIES_TYPE. A null type id
        // throws when equals is called on it.
        if(myPurchases.get(position).getItemtypeid().equals("1")){
            return COURSE_TYPE;
        }else if(myPurchases.get(position).getItemtypeid().equals("2")){
            return STUDY_MATERIAL_TYPE;
        }
        return TEST_SERIES_TYPE;
    }

    /**
     * The setter does not notify the adapter, so the caller has to trigger a refresh after
     * replacing the list.
     */
    public void setMyPurchases(List<MyPurchaseModel> myPurchases) {
        this.myPurchases = myPurchases;
    }
}
