// Stand-in for autoimageslider (com.github.smarteist:autoimageslider, not served by any
// registry): only the members the app calls.
package com.smarteist.autoimageslider;

/** How one slide gives way to the next; SIMPLETRANSFORMATION is a plain switch. */
public enum SliderAnimations {
    SIMPLETRANSFORMATION
}
