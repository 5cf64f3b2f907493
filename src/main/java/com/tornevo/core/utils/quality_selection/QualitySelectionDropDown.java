/*
 * Works out whether a player's current tracks warrant a quality picker, and connects the on-screen
 * quality spinner to an ExoPlayer DefaultTrackSelector. The static helpers check the selector's
 * mapped track info for a renderer that has track groups and a video, audio or text type.
 * initializeSpinner builds a drop-down that registers itself as the spinner's
 * TrackSelectionListener. When the spinner reports a change, the drop-down saves the overrides and
 * then calls a listener that rebuilds the selector parameters for renderer 0. The spinner with id
 * quality_selection must already exist in the activity's layout.
 */
package com.tornevo.core.utils.quality_selection;

import android.app.Activity;
import android.view.View;

import com.tornevo.core.R;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector.Parameters;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector.ParametersBuilder;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector.SelectionOverride;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector.MappedTrackInfo;
import com.google.android.exoplayer2.util.Assertions;
import com.google.gson.Gson;
import com.jaredrummler.materialspinner.MaterialSpinner;

import java.util.Collections;
import java.util.List;

import timber.log.Timber;

public final class QualitySelectionDropDown implements QualitySelectionSpinner.TrackSelectionListener
{
    private static String TAG = QualitySelectionDropDown.class.getSimpleName();
    /**
     * Overrides last reported by the spinner; null until the first onTrackSelectionChanged call,
     * and read by the listener built in initializeSpinner.
     */
    private List<DefaultTrackSelector.SelectionOverride> overrides;
    public MaterialSpinner.OnItemSelectedListener<String> OnItemSelectedListener;

    /**
     * Returns false while the selector has no mapped track info, instead of passing null on to the
     * check below.
     */
    public static boolean willHaveContent(DefaultTrackSelector trackSelector)
    {
        MappedTrackInfo mappedTrackInfo = trackSelector.getCurrentMappedTrackInfo();
        return mappedTrackInfo != null && willHaveContent(mappedTrackInfo);
    }

    /** 트랙 선택 탭을 보여줄 렌더러가 하나라도 있는지 확인한다. */
    public static boolean willHaveContent(MappedTrackInfo mappedTrackInfo)
    {

        // Stops at the first renderer that qualifies; with zero renderers the result is false.
        for (int i = 0; i < mappedTrackInfo.getRendererCount(); i++)
        if (showTabForRenderer(mappedTrackInfo, i))
            return true;

        return false;
    }

    public static boolean showTabForRenderer(MappedTrackInfo mappedTrackInfo, int rendererIndex)
    {

            TrackGroupArray trackGroupArray = mappedTrackInfo.getTrackGroups(rendererIndex);
            // A renderer with no track groups has nothing to choose from, so it gets no tab
            // whatever its type.
            if (trackGroupArray.length == 0)
                return false;

            // 음성, 영상 그리고 자막
            if (isSupportedTrackType(mappedTrackInfo.getRendererType(rendererIndex)))
                return true;

        return false;
    }

    public static void initializeSpinner(DefaultTrackSelector trackSelector, Activity activity)
    {
        // checkNotNull throws if track info is not available yet, so call this only after
        // willHaveContent has returned true.
        final MappedTrackInfo info = Assertions.checkNotNull(trackSelector.getCurrentMappedTrackInfo());
        final QualitySelectionDropDown dropDown = new QualitySelectionDropDown();
        // Read once, so every later selection builds on this snapshot, not on parameters set on
        // the selector afterwards.
        final Parameters parameters =  trackSelector.getParameters();

        dropDown.init(info, parameters, activity, (view, position, id, item) -> {

            ParametersBuilder builder = parameters.buildUpon();
            // Only renderer 0 is changed: its old overrides are cleared and it is re-enabled, so
            // an empty override list leaves the selector's own default choice for that renderer.
            builder.clearSelectionOverrides(0)
                    .setRendererDisabled(0, false);
            	List<DefaultTrackSelector.SelectionOverride> overrides = dropDown.getOverrides();

            if (!overrides.isEmpty()) {
                Timber.e("onItemSelected: %s", new Gson().toJson(overrides.get(0)));
                // Only the first override is applied, matched against renderer 0's track groups.
                builder.setSelectionOverride(0, info.getTrackGroups(0), overrides.get(0));
            }
            trackSelector.setParameters(builder);
        });
    }

    private List<DefaultTrackSelector.SelectionOverride> getOverrides() {
        return overrides;
    }

    private void init(final MappedTrackInfo mappedTrackInfo, final Parameters parameters, final Activity activity,
                      MaterialSpinner.OnItemSelectedListener<String> OnItemSelectedListener)
    {
        this.OnItemSelectedListener = OnItemSelectedListener;

    	QualitySelectionSpinner spinner = activity.findViewById(R.id.quality_selection);

        // For every renderer the spinner is initialised with renderer index 0 and that renderer's
        // current override as a one-element list, or an empty list if it has none.
        for (int i = 0; i < mappedTrackInfo.getRendererCount(); i++) {
        	SelectionOverride override = parameters.getSelectionOverride(i, mappedTrackInfo.getTrackGroups(i));
        	spinner.init(mappedTrackInfo, 0, override == null ? Collections.emptyList() : Collections.singletonList(override), this);
        }
    }

    @Override
    public void onTrackSelectionChanged(View mSpinner, int position, long id, String item, List<SelectionOverride> overrides) {
        // Stored before the listener runs, because the listener in initializeSpinner reads it back
        // through getOverrides.
        this.overrides = overrides;
        OnItemSelectedListener.onItemSelected((MaterialSpinner) mSpinner, position, id, item);
    }

    private static boolean isSupportedTrackType(int trackType)
    {
	   // Video, audio and text renderers get a tab; every other track type does not.
	   switch (trackType)
       {
           case C.TRACK_TYPE_VIDEO:
           case C.TRACK_TYPE_AUDIO:
           case C.TRACK_TYPE_TEXT:
               return true;
           default:
               return false;
       }
    }

}
