package com.tornevo.core.youtube;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for the YouTube player view: YouTube's own player can't be had here, so this is a
 * plain FrameLayout that takes the player's place in the layouts and plays nothing.
 */
public class YTubePlayerView extends FrameLayout {

    public YTubePlayerView(Context context) {
        super(context);
    }

    /**
     * Layout inflation calls this two-argument constructor, so the view can be declared in XML.
     */
    public YTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
