package com.tornevo.core.activity;

/**
 * A test series opened from a slide, feed item or eligibility result by its "id" extra: the
 * series is read from the server and its tests are shown.
 */
public class SliderTestSeriesActivity extends NewTestTitleActivity {

    @Override
    protected int getSeriesId() {
        // The extra is read whatever its type and passed on as text; with no extras or no "id" the
        // series id is -1.
        Object id = getIntent().getExtras() == null ? null : getIntent().getExtras().get("id");
        return id == null ? -1 : count(String.valueOf(id));
    }
}
