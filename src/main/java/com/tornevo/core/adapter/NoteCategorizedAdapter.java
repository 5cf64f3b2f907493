/*
 * Shows note categories as rows with alternating shades and hands a tapped category to the hosting
 * activity. The constructor casts the activity to NoteListener, so an activity that does not
 * implement it fails with ClassCastException as soon as the adapter is built.
 */
package com.tornevo.core.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.databinding.ElementNoteCategorizedBinding;
import com.tornevo.core.listener.NoteListener;
import com.tornevo.core.model.NoteCategoryModel;

import java.util.List;

public class NoteCategorizedAdapter extends RecyclerView.Adapter<NoteCategorizedAdapter.SingleItemRowHolder> {
    private List<NoteCategoryModel> noteCategoryModelList;
    private Activity activity;
    private NoteListener noteListener;
    public NoteCategorizedAdapter(Activity activity, List<NoteCategoryModel> noteCategoryModelList) {
        this.noteCategoryModelList = noteCategoryModelList;
        this.activity = activity;
        noteListener = (NoteListener) activity;
    }

    @Override
    public NoteCategorizedAdapter.SingleItemRowHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // The inflater comes from the activity rather than the parent, so rows take the activity's
        // theme.
        LayoutInflater mInflater = LayoutInflater.from(activity);
        return new NoteCategorizedAdapter.SingleItemRowHolder(ElementNoteCategorizedBinding.inflate(mInflater, viewGroup, false));
    }
    @Override
    public void onBindViewHolder(final NoteCategorizedAdapter.SingleItemRowHolder holder, final int position) {
        NoteCategoryModel subjectNotesModel = noteCategoryModelList.get(position);
        holder.binding.title.setText(subjectNotesModel.getCategory());
        // The click passes the model captured at bind time, so moveToNoteList receives this row's
        // category.
        holder.binding.layout.setOnClickListener(v -> noteListener.moveToNoteList(subjectNotesModel));
        // Even positions get white and odd positions grey; for example, position 2 is white and
        // position 3 is background_list_grey.
        holder.binding.layout.setBackgroundColor(activity.getResources().getColor(position % 2 == 0 ? R.color.white : R.color.background_list_grey));
    }

    @Override
    public int getItemCount() {
        return noteCategoryModelList.size();
    }

    /**
     * The holder keeps the row's binding so each bind reaches the title and layout directly.
     */
    public static class SingleItemRowHolder extends RecyclerView.ViewHolder {
        private ElementNoteCategorizedBinding binding;
        public SingleItemRowHolder(ElementNoteCategorizedBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
