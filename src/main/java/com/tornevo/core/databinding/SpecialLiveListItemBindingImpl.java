/*
 * Concrete binding for special_live_list_item that copies three strings from an ExamSpecialModel
 * into three text views. setData stores the model, sets dirty bit 0x1 and requests a rebind.
 * invalidateAll sets 0x2 to force a full refresh. executeBindings later takes and clears the flags
 * under the object lock and, if either bit is set, reads the title, date and views and writes them
 * with TextViewBindingAdapter. mDirtyFlags is the state shared between setters and the binding
 * pass, and each method here touches it inside synchronized(this).
 */
package com.tornevo.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.tornevo.core.R;
import com.tornevo.core.model.ExamSpecialModel;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public class SpecialLiveListItemBindingImpl extends SpecialLiveListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives binding-array slots 4 to 7 by view id. Slots 0 to 3, the root and the three bound
        // text views, have no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mcv_1, 4);
        sViewsWithIds.put(R.id.btn_watch_now, 5);
        sViewsWithIds.put(R.id.iv_special_banner, 6);
        sViewsWithIds.put(R.id.play_button, 7);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public SpecialLiveListItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array: slot 0 for the root, 1 to 3 for the bound text
        // views, and 4 to 7 for the views in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SpecialLiveListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 is the number of observed local fields, and onFieldChange accordingly returns false.
        // Array slots map to parameters by position; for example, slot 1 becomes tvUploadTime and
        // slot 3 becomes tvSpecialTitle.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[5]
            , (ImageView) bindings[6]
            , (MaterialCardView) bindings[4]
            , (ImageButton) bindings[7]
            , (MaterialTextView) bindings[3]
            , (MaterialTextView) bindings[2]
            , (MaterialTextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tags used while mapping these views, so app code that reads these tags sees
        // null.
        this.mboundView0.setTag(null);
        this.tvSpecialTitle.setTag(null);
        this.tvTotalViews.setTag(null);
        this.tvUploadTime.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first binding pass writes all three text views even if
        // setData is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, which replaces any pending bits. 0x2 alone still
                // passes the 0x3 mask in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the id of the data variable, the same id setData passes to notifyPropertyChanged.
        // Any other id returns false to report it was not handled.
        if (2 == variableId) {
            setData((ExamSpecialModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable ExamSpecialModel Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners of the data property are told before the rebind is scheduled.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the flags and zeroes them under the lock. A setData that arrives during this pass
        // then sets fresh bits and schedules another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ExamSpecialModel Data = mData;
        String tvUploadTimeDateAndTime = null;
        String dataViews = null;
        String dataTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With null data the three strings stay null and are still passed to setText
                // below.
                if (Data != null) {
                    // read Data.title
                    dataTitle = Data.getTitle();
                    // read Data.dateAndTime
                    tvUploadTimeDateAndTime = Data.getDateAndTime();
                    // read Data.views
                    dataViews = Data.getViews();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.tvSpecialTitle, dataTitle);
            TextViewBindingAdapter.setText(this.tvTotalViews, dataViews);
            TextViewBindingAdapter.setText(this.tvUploadTime, tvUploadTimeDateAndTime);
        }
    }
    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces this with 0x2 before
     * any binding pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Data
        flag 1 (0x2L): null
    flag mapping end*/
}
