/*
 * Shows a row of exam filter labels with one highlighted as selected. UpdateData replaces the
 * labels and selects the first. A tap moves the highlight through SelectCurrentItem and reports
 * the label text to ExamFilterListener. onBindViewHolder styles each label by whether its position
 * equals currentSelectedItem.
 */
package com.tornevo.core.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.listener.ExamFilterListener;

import java.util.ArrayList;
import java.util.List;

public class ExamFilterAdapter extends RecyclerView.Adapter<ExamFilterAdapter.ExamFilterHolder> {

    /**
     * Position of the highlighted label; it starts at 0 and is reset to 0 by every UpdateData.
     */
    int currentSelectedItem = 0;

    private List<String> examFilters;
    private Context mContext;
    private ExamFilterListener examFilterListener;

    public ExamFilterAdapter(Context mContext, ExamFilterListener examFilterListener) {
        this.mContext = mContext;
        this.examFilterListener = examFilterListener;
    }

    @NonNull
    @Override
    public ExamFilterHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.filter_text, parent, false);
        return new ExamFilterHolder(view);
    }

    @SuppressLint("NewApi")
    @Override
    public void onBindViewHolder(@NonNull ExamFilterHolder holder, int position) {
        holder.examFilter.setText(examFilters.get(position));

        // The selected label gets a dark blue background tint behind white text, and the others
        // get no tint and dark blue text. Tinting runs only on Lollipop and later, so older
        // devices show only the text colour change.
        if (position == currentSelectedItem) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                holder.bg.setBackgroundTintList(ContextCompat.getColorStateList(mContext, R.color.dark_blue));
            }
            holder.examFilter.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                holder.bg.setBackgroundTintList(null);
            }
            holder.examFilter.setTextColor(ContextCompat.getColor(mContext, R.color.dark_blue));
        }
    }

    @Override
    public int getItemCount() {
        // Before the first UpdateData the list is null and nothing is shown.
        if (examFilters != null) {
            return examFilters.size();
        } else {
            return 0;
        }
    }

    class ExamFilterHolder extends RecyclerView.ViewHolder {

        public TextView examFilter;
        public RelativeLayout bg;

        public ExamFilterHolder(@NonNull View itemView) {
            super(itemView);
            examFilter = itemView.findViewById(R.id.filter_text);
            bg = itemView.findViewById(R.id.background);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pos = getAdapterPosition();
                    // The position is NO_POSITION while the row is being removed or not yet laid
                    // out; ignoring the tap keeps -1 from indexing the list.
                    if (pos == RecyclerView.NO_POSITION) return;
                    SelectCurrentItem(pos);
                    if (examFilterListener != null)
                        examFilterListener.onExamFilterClicked(examFilters.get(pos));
                }
            });
        }
    }

    /**
     * Copies the given list so later edits by the caller don't reach the adapter; a null argument
     * makes the ArrayList constructor throw NullPointerException.
     */
    public void UpdateData(List<String> _examFilters) {
        this.examFilters = new ArrayList<>(_examFilters);
        notifyDataSetChanged();
        SelectCurrentItem(0);
    }

    /**
     * Both the old and the new position are rebound so one loses its highlight and the other gains
     * it. For example, moving from 2 to 5 rebinds rows 2 and 5, which are then compared against 5.
     */
    void SelectCurrentItem(int newPos) {
        notifyItemChanged(currentSelectedItem);
        notifyItemChanged(newPos);
        currentSelectedItem = newPos;
    }
}
