// Stand-in for autoimageslider (com.github.smarteist:autoimageslider, not served by any
// registry): only the members the app calls.
package com.smarteist.autoimageslider.IndicatorView.animation.type;

/** How the page indicator moves between dots; the stand-in's dots simply switch. */
public enum IndicatorAnimationType {
    WORM
}
