/*
 * Implements the purchased-course item binding and keeps the course's text fields in step with the
 * layout. setCourse and invalidateAll mark pending work in a shared dirty-flag word and request a
 * rebind. When executeBindings later runs, it takes and clears the flags under a lock. If any flag
 * is set, it copies the course name and five feature strings into their text views. Access to
 * mDirtyFlags is synchronized on this, because the setters and the binding pass may run at
 * different times.
 */
package com.tornevo.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tornevo.core.R;

public class CoursePurchaseListItemBindingImpl extends CoursePurchaseListItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so no nested bindings are created.
        sIncludes = null;
        // Maps ids for views that take no binding expression to slots 7 to 11 of the bindings
        // array; slots 0 to 6 hold the tagged views that do receive expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_course_banner, 7);
        sViewsWithIds.put(R.id.iv_course_logo, 8);
        sViewsWithIds.put(R.id.expires_on, 9);
        sViewsWithIds.put(R.id.btn_view_course, 10);
        sViewsWithIds.put(R.id.btn_view_invoice, 11);
    }
    /**
     * Bit 0x1 means the course changed and bit 0x2 means a full refresh; the constructor's
     * invalidateAll sets the value to exactly 0x2.
     */
    private long mDirtyFlags = -1L;

    public CoursePurchaseListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills a 12-slot array, one slot per view field; the
        // tags set on the card and text views decide their slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private CoursePurchaseListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0 because no observable fields are tracked; the array indices must
        // match the slots mapBindings used, for example the card at slot 0 and the view-course
        // button at slot 10.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            );
        // Clears the tags mapBindings used to locate these views, so they are free for other uses.
        this.mcv1.setTag(null);
        this.tvCourseTitle.setTag(null);
        this.tvFeature1.setTag(null);
        this.tvFeature2.setTag(null);
        this.tvFeature3.setTag(null);
        this.tvFeature4.setTag(null);
        this.tvFeature5.setTag(null);
        // Attaches this binding to the root, so a later lookup through DataBindingUtil can find
        // it.
        setRootTag(root);
        // Makes the first binding pass set every text view, even before any course is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all flags instead of OR-ing, since a full refresh covers any pending
                // course change.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero flag means executeBindings has not yet run since the last change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the "course" variable
        if (1 == variableId) {
            // The cast throws ClassCastException if the value is not a PurchasedCourseModel.
            setCourse((com.tornevo.core.model.PurchasedCourseModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCourse(@Nullable com.tornevo.core.model.PurchasedCourseModel Course) {
        this.mCourse = Course;
        synchronized(this) {
            // ORs in the course bit so that a pending full refresh is kept.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners registered on this binding that the course property changed.
        notifyPropertyChanged(1);
        // Schedules a pass of executeBindings instead of updating views at once, so several setter
        // calls before that pass are combined into one.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never requires a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a change made during this pass sets
            // new flags and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String courseCourseFeature1 = null;
        java.lang.String courseCourseFeature2 = null;
        java.lang.String courseCourseName = null;
        java.lang.String courseCourseFeature4 = null;
        java.lang.String courseCourseFeature3 = null;
        java.lang.String courseCourseFeature5 = null;
        com.tornevo.core.model.PurchasedCourseModel course = mCourse;

        // The 0x3 mask matches either bit. After construction the flags are 0x2, and 0x2 & 0x3 =
        // 2, so the texts are set.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null course all six strings stay null, so every bound text view is set to
                // null text.
                if (course != null) {
                    // read course.courseFeature1
                    courseCourseFeature1 = course.getCourseFeature1();
                    // read course.courseFeature2
                    courseCourseFeature2 = course.getCourseFeature2();
                    // read course.courseName
                    courseCourseName = course.getCourseName();
                    // read course.courseFeature4
                    courseCourseFeature4 = course.getCourseFeature4();
                    // read course.courseFeature3
                    courseCourseFeature3 = course.getCourseFeature3();
                    // read course.courseFeature5
                    courseCourseFeature5 = course.getCourseFeature5();
                }
        }
        // The text adapter is called only when the flags show a change; mcv1, the images and the
        // buttons are never touched here.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFeature1, courseCourseFeature1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFeature2, courseCourseFeature2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFeature3, courseCourseFeature3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFeature4, courseCourseFeature4);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFeature5, courseCourseFeature5);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCourseTitle, courseCourseName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): course
        flag 1 (0x2L): null
    flag mapping end*/
}
