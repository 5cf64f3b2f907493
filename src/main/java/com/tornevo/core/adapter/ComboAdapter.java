/*
 * Lists combo offers as cards showing a title, three features, a description and a thumbnail.
 * Tapping the card or its button opens the host activity's bottom payment dialog for that combo.
 * The payment call is made by casting the stored Activity, so only CourseActivity and MainActivity
 * hosts react to taps; under any other host the click does nothing. The list is held by reference
 * and updateList only asks the RecyclerView to redraw it, so callers change the list they passed
 * in and then call updateList.
 */
package com.tornevo.core.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.listener.ComboListener;
import com.tornevo.core.model.ComboModel;
import com.tornevo.core.utils.Tools;

import java.util.List;

public class ComboAdapter extends RecyclerView.Adapter<ComboAdapter.SingleItemRowHolder> {
    public static final String TAG = "ComboAdapter";
    private List<ComboModel> ComboModelArrayList;
    private Activity activity;
    private ComboListener comboListener;

    public class SingleItemRowHolder extends RecyclerView.ViewHolder {
        private CardView comboCardView;
        private ImageView thumbnail;
        private TextView name;
        private TextView viewDetails;
        private TextView feature1;
        private TextView feature2;
        private TextView feature3;
        private TextView description;
        private Button comboButton;

        public SingleItemRowHolder(View view) {
            super(view);
            comboCardView = view.findViewById(R.id.combo_cardview);
            thumbnail = view.findViewById(R.id.thumbnail);
            name = view.findViewById(R.id.name);
            viewDetails = view.findViewById(R.id.view_details);
            feature1 = view.findViewById(R.id.feature_1);
            feature2 = view.findViewById(R.id.feature_2);
            feature3 = view.findViewById(R.id.feature_3);
            description = view.findViewById(R.id.description);
            comboButton = view.findViewById(R.id.combo_button);
        }

    }

    public ComboAdapter(Activity activity, ComboListener comboListener, List<ComboModel> ComboModelArrayList) {
        this.ComboModelArrayList = ComboModelArrayList;
        this.activity = activity;
        this.comboListener = comboListener;
    }

    @Override
    public SingleItemRowHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.element_combo, viewGroup, false);
        return new SingleItemRowHolder(view);
    }

    @Override
    public void onBindViewHolder(SingleItemRowHolder singleItemRowHolder, final int position) {
        final ComboModel singleItem = ComboModelArrayList.get(position);
        singleItemRowHolder.name.setText(singleItem.getTitle());
        singleItemRowHolder.feature1.setText(singleItem.getFeature1());
        singleItemRowHolder.feature2.setText(singleItem.getFeature2());
        singleItemRowHolder.feature3.setText(singleItem.getFeature3());
        singleItemRowHolder.description.setText(singleItem.getDescription());
        Tools.displayImageOriginal(activity, singleItemRowHolder.thumbnail, singleItem.getImageLink());

        singleItemRowHolder.comboCardView.setOnClickListener(view -> {
            // The combo id is parsed to an int here, so an id that is not a decimal integer throws
            // NumberFormatException on tap. The price is passed as the raw string, and the two
            // trailing arguments are 0 in both branches.
            if (activity instanceof CourseActivity) {
                ((CourseActivity) activity).showBottomPaymentDialog(Integer.parseInt(singleItem.getId()), singleItem.getPrice(), activity, 0, 0);
            }
            else if (activity instanceof MainActivity) {
                ((MainActivity) activity).showBottomPaymentDialog(Integer.parseInt(singleItem.getId()), singleItem.getPrice(), activity, 0, 0);
            }
        });

        // A price of "-3" hides the combo button. getPrice must be non-null here, or equals
        // throws.
        if (singleItem.getPrice().equals("-3"))
            singleItemRowHolder.comboButton.setVisibility(View.GONE);
        // The button reuses the card's click handler through callOnClick, so both go through the
        // same payment path.
        singleItemRowHolder.comboButton.setOnClickListener(view -> singleItemRowHolder.comboCardView.callOnClick());
    }

    /**
     * Redraws every row from the current contents of the list given to the constructor; it takes
     * no new list.
     */
    public void updateList() {
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return ComboModelArrayList.size();
    }
}
