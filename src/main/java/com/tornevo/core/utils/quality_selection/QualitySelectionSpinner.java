/*
 * Fills a material spinner with the tracks of one renderer that the device can play, with "Auto"
 * first and each track labelled by height, bitrate or name. The items list and a parallel list of
 * SelectionOverride values share indexes, so a picked position maps straight to its override. The
 * null at index 0 stands for "Auto" and reaches the listener as an empty override list.
 */
package com.tornevo.core.utils.quality_selection;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector.SelectionOverride;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector.MappedTrackInfo;
import com.jaredrummler.materialspinner.MaterialSpinner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Spinner of a renderer's playable tracks (e.g. "Auto", "720p", "480p"); a pick reports the
 * override that plays the chosen track, or none for "Auto".
 */
public class QualitySelectionSpinner extends MaterialSpinner {

    private static final String AUTO = "Auto";

    /** Receives the track override of each pick. */
    public interface TrackSelectionListener {
        void onTrackSelectionChanged(View spinner, int position, long id, String item, List<SelectionOverride> overrides);
    }

    public QualitySelectionSpinner(Context context) {
        super(context);
    }

    public QualitySelectionSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Lists the supported tracks of the renderer, selects the one of the current overrides (or
     * "Auto") and reports every pick to listener.
     */
    public void init(MappedTrackInfo mappedTrackInfo, int rendererIndex, List<SelectionOverride> overrides, TrackSelectionListener listener) {
        final List<String> items = new ArrayList<>();
        final List<SelectionOverride> choices = new ArrayList<>();
        items.add(AUTO);
        choices.add(null);
        // Stays 0 ("Auto") unless a listed track matches one of the current overrides. If several
        // match, the last one wins.
        int selected = 0;
        TrackGroupArray groups = mappedTrackInfo.getTrackGroups(rendererIndex);
        for (int groupIndex = 0; groupIndex < groups.length; groupIndex++) {
            TrackGroup group = groups.get(groupIndex);
            for (int trackIndex = 0; trackIndex < group.length; trackIndex++) {
                // Tracks the renderer can't handle are skipped, so spinner positions are not track
                // indexes. The choices list keeps the mapping between them.
                if (mappedTrackInfo.getTrackSupport(rendererIndex, groupIndex, trackIndex) != C.FORMAT_HANDLED) continue;
                SelectionOverride choice = new SelectionOverride(groupIndex, trackIndex);
                // items.size() before the add is the index this track is about to take, for
                // example 1 for the first playable track.
                if (overrides.contains(choice)) selected = items.size();
                items.add(label(group.getFormat(trackIndex)));
                choices.add(choice);
            }
        }
        setItems(items);
        setSelectedIndex(selected);
        setOnItemSelectedListener((MaterialSpinner.OnItemSelectedListener<String>) (view, position, id, item) -> {
            SelectionOverride choice = choices.get(position);
            listener.onTrackSelectionChanged(view, position, id, item,
                    choice == null ? Collections.emptyList() : Collections.singletonList(choice));
        });
    }

    private static String label(Format format) {
        // Example: a video 720 pixels high reads "720p", and an audio track with bitrate 128000
        // reads "128 kbps". Other tracks use the format's label, or else "Track " and the format's
        // id.
        if (format.height != Format.NO_VALUE) return format.height + "p";
        if (format.bitrate != Format.NO_VALUE) return format.bitrate / 1000 + " kbps";
        return format.label != null ? format.label : "Track " + format.id;
    }
}
