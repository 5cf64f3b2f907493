/*
 * Single callback with no arguments, added to the shared CommonListener hooks that every
 * implementer must also provide.
 */
package com.tornevo.core.listener;

public interface CategorizedCourseListener extends CommonListener {
    void setupAdapter();
}
