/*
 * Lists test series with a logo, a title and a subtitle counting free and premium tests, and
 * routes a tap to one of two screens. The five-argument constructor serves the main test-series
 * screen through its fragment and navigation listeners. The three-argument one sets a screen name
 * for search, where the activity itself is used as SearchListener. Rows alternate white and grey
 * by position, and the share button is hidden in every row.
 */
package com.tornevo.core.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.listener.DynamicLinkListener;
import com.tornevo.core.listener.SearchListener;
import com.tornevo.core.listener.TestSeriesFragmentListener;
import com.tornevo.core.listener.TestSeriesListener;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.utils.Tools;

import java.util.List;

import timber.log.Timber;

public class TestSeriesAdapter extends RecyclerView.Adapter<TestSeriesAdapter.SingleItemRowHolder> {

    private List<TestSeriesModel> testSeriesModelList;
    private Activity activity;
    private TestSeriesListener testSeriesListener;
    private TestSeriesFragmentListener testSeriesFragmentListener;
    public static final String TAG = "TestSeriesAdapter";
    private DynamicLinkListener dynamicLinkListener;
    /**
     * Stays empty under the listener constructor; the click handler acts only on "" and "SEARCH".
     */
    private String screenName = "";

    public TestSeriesAdapter(Activity activity, TestSeriesListener testSeriesListener, TestSeriesFragmentListener testSeriesFragmentListener, DynamicLinkListener dynamicLinkListener, List<TestSeriesModel> testSeriesModelList) {
        this.testSeriesModelList = testSeriesModelList;
        this.activity = activity;
        this.testSeriesListener = testSeriesListener;
        this.testSeriesFragmentListener = testSeriesFragmentListener;
        this.dynamicLinkListener = dynamicLinkListener;
    }

    /**
     * Leaves all three listeners null, so taps do anything only when screenName is "SEARCH", and
     * share does nothing.
     */
    public TestSeriesAdapter(Activity activity, String screenName, List<TestSeriesModel> testSeriesModelList) {
        this.testSeriesModelList = testSeriesModelList;
        this.activity = activity;
        this.screenName = screenName;
    }

    public class SingleItemRowHolder extends RecyclerView.ViewHolder {
        private TextView name;
        private TextView subtitle;
        private LinearLayout layout;
        private ImageView image;
        private LinearLayout shareLayout;

        public SingleItemRowHolder(View view) {
            super(view);
            image = view.findViewById(R.id.image);
            name = view.findViewById(R.id.name);
            subtitle = view.findViewById(R.id.subtitle);
            layout = view.findViewById(R.id.layout);
            shareLayout = view.findViewById(R.id.share_layout);
            // Hidden at creation, so the click listener set on it during binding cannot be reached
            // from the row.
            shareLayout.setVisibility(View.GONE);
        }
    }

    @NonNull
    @Override
    public SingleItemRowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.element_test_series, parent, false);
        return new SingleItemRowHolder(layoutView);
    }

    @Override
    public void onBindViewHolder(@NonNull final SingleItemRowHolder holder, final int position) {
        final TestSeriesModel singleItem = testSeriesModelList.get(position);

        holder.name.setText(singleItem.getTitle());

        // Counts are parsed only when all four strings are present and non-empty; otherwise the
        // subtitle is cleared.
        if (singleItem.getFreeTest() != null && singleItem.getTotalTestTitle() != null &&
                singleItem.getFreeTestpdf() != null && singleItem.getPaidTestpdf() != null &&
                !singleItem.getFreeTest().isEmpty() && !singleItem.getTotalTestTitle().isEmpty() &&
                !singleItem.getFreeTestpdf().isEmpty() && !singleItem.getPaidTestpdf().isEmpty()) {
            // Free count is free tests plus free PDFs, and paid count is paid PDFs plus total
            // tests minus that free count. E.g. free "3", free PDFs "2", paid PDFs "4" and total
            // "10" give 5 free and 4 + 10 - 5 = 9 premium. A non-numeric string throws
            // NumberFormatException.
            int total_ques = Integer.parseInt(singleItem.getFreeTest()) + Integer.parseInt(singleItem.getFreeTestpdf());
            int paid_ques = Integer.parseInt(singleItem.getPaidTestpdf()) + Integer.parseInt(singleItem.getTotalTestTitle()) - (Integer.parseInt(singleItem.getFreeTest()) + Integer.parseInt(singleItem.getFreeTestpdf()));

            // A zero count drops its part of the text. 0 free and 9 premium shows "9" with the
            // premium label, 5 and 9 shows both counts joined by the free-plus label, and 0 and 0
            // leaves the subtitle blank.
            if (total_ques == 0 && paid_ques == 0) {
                holder.subtitle.setText("");
            } else if (total_ques == 0) {
                holder.subtitle.setText(String.format("%s %s", String.valueOf(paid_ques), activity.getResources().getString(R.string.premium_tests)));
            } else if (paid_ques == 0) {
                holder.subtitle.setText(String.format("%s %s", String.valueOf(total_ques), activity.getResources().getString(R.string.free_test)));
            } else {
                holder.subtitle.setText(String.format("%s %s %s %s", String.valueOf(total_ques), activity.getResources().getString(R.string.free_test_plus), String.valueOf(paid_ques), activity.getResources().getString(R.string.premium_tests)));
            }
        } else {
            holder.subtitle.setText("");
        }

        Tools.displayImageOriginal(activity, holder.image, singleItem.getLogo());

        holder.layout.setOnClickListener(v -> {
            // The fragment listener gets setMyTest and the selected series, then the navigation
            // listener moves on; both are null under the three-argument constructor.
            if (screenName.isEmpty()) {
                testSeriesFragmentListener.setMyTest();
                testSeriesFragmentListener.setSelectedTestSeries(singleItem);
                testSeriesListener.moveToTestTitleFragment();
            } else if ("SEARCH".equals(screenName)) {
                SearchListener listener = (SearchListener) activity;
                // setMyTest receives true for any isPaid other than "0", and this value is read
                // before isPaid is rewritten below.
                listener.setMyTest(!"0".equals(singleItem.isPaid()));

                // Rewrites isPaid on the shared model: "true" becomes "1", and every other value,
                // "1" included, becomes "0".
                singleItem.setPaid("true".equals(singleItem.isPaid()) ? "1" : "0");
                listener.setSelectedTestSeries(singleItem);
                Timber.e("test series id: %s", singleItem.getId());
                listener.moveToTestTitleFragment();
            }
        });

        holder.shareLayout.setOnClickListener(v -> dynamicLinkListener.shareWithoutLink(singleItem.getTitle()));

        // Even positions are white and odd ones grey. The colour is set on every bind, so recycled
        // rows follow their new position.
        if (position % 2 == 0)
            holder.layout.setBackgroundColor(activity.getResources().getColor(R.color.white));
        else
            holder.layout.setBackgroundColor(activity.getResources().getColor(R.color.background_list_grey));

    }

    /**
     * Rebinds every row after the caller has changed the list it passed in, since the adapter
     * holds that same list.
     */
    public void updateList() {
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return testSeriesModelList.size();
    }

    /**
     * Does nothing under the search constructor, where the link listener is null.
     */
    public void share(int pos) {
        if (dynamicLinkListener != null) {
            dynamicLinkListener.shareWithoutLink(testSeriesModelList.get(pos).getTitle());
        }
    }

}
