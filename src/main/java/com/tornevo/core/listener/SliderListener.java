/*
 * Single argument-free callback for slider setup, added to the CommonListener hooks.
 */
package com.tornevo.core.listener;

public interface SliderListener extends CommonListener {
    void setSlider();
}
