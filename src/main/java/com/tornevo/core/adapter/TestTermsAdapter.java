/*
 * Shows terms as text rows, each with a dot drawable at its start edge. Rows are inflated from
 * item_test_terms, and each holder keeps its TextView so it is looked up once rather than on every
 * bind. The list is held by reference and its size is the row count.
 */
package com.tornevo.core.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.model.TestTermsModel;

import java.util.List;

public class TestTermsAdapter extends RecyclerView.Adapter<TestTermsAdapter.TestViewHolder> {

    private Activity activity;

    /**
     * Held by reference, so outside changes appear only after a notify call.
     */
    private List<TestTermsModel> termsList;

    public TestTermsAdapter(Activity activity, List<TestTermsModel> termsList) {
        this.activity = activity;
        this.termsList = termsList;
    }

    @NonNull
    @Override
    public TestViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_test_terms, parent, false);
        return new TestViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TestViewHolder holder, int position) {
        holder.terms.setText(termsList.get(position).getTerms());
        // Loaded again on every bind, using the activity's theme.
        Drawable d = AppCompatResources.getDrawable(activity, R.drawable.dot);
        // The start-relative setter needs API 17; below that the row shows text with no dot.
        if (Build.VERSION.SDK_INT >= 17) {
            holder.terms.setCompoundDrawablesRelativeWithIntrinsicBounds(d, null, null, null);
        }
    }

    @Override
    public int getItemCount() {
        return termsList.size();
    }

    class TestViewHolder extends RecyclerView.ViewHolder {
        TextView terms;

        TestViewHolder(View itemView) {
            super(itemView);
            // Looks up the view once per holder, and every bind reuses it.
            terms = itemView.findViewById(R.id.item_test_terms);
        }
    }
}
