// Stand-in for shelftabs (io.github.kamaravichow:shelftabs, not served by any registry): only
// the members the app uses. A vertical column of text tabs, one of them selected.
package io.github.kamaravichow.shelftabs;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

public class VerticalTabLayout extends LinearLayout {

    /** Hears which tab was selected, by tap or by selectTab. */
    public interface OnTabSelectedListener {
        void onTabSelected(int position);
    }

    private int selected = -1;
    private OnTabSelectedListener listener;

    public VerticalTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /** Adds a tab at the end; the first tab added is selected. */
    public void addTab(CharSequence title) {
        TextView tab = new TextView(getContext());
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        tab.setPadding(padding, padding, padding, padding);
        tab.setGravity(Gravity.CENTER);
        tab.setText(title);
        int position = getChildCount();
        tab.setOnClickListener(v -> selectTab(position));
        addView(tab, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        if (selected < 0) {
            selectTab(0);
        } else {
            style(tab, false);
        }
    }

    public void selectTab(int position) {
        if (position < 0 || position >= getChildCount()) {
            return;
        }
        selected = position;
        for (int i = 0; i < getChildCount(); i++) {
            style((TextView) getChildAt(i), i == position);
        }
        if (listener != null) {
            listener.onTabSelected(position);
        }
    }

    public int getSelectedTabPosition() {
        return selected;
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        this.listener = listener;
    }

    private static void style(TextView tab, boolean selected) {
        tab.setBackgroundColor(selected ? Color.rgb(25, 118, 210) : Color.rgb(238, 238, 238));
        tab.setTextColor(selected ? Color.WHITE : Color.rgb(33, 33, 33));
        tab.setTypeface(null, selected ? Typeface.BOLD : Typeface.NORMAL);
    }
}
