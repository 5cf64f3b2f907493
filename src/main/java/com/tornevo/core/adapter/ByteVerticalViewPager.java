package com.tornevo.core.adapter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager that pages up and down: each page is slid vertically into place, and touches are
 * handed to the pager with their axes swapped, so a vertical swipe turns the page.
 */
public class ByteVerticalViewPager extends ViewPager {

    public ByteVerticalViewPager(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        // Pages are drawn in reverse order and placed by the vertical transformer below.
        setPageTransformer(true, new VerticalPageTransformer());
        // There is no edge glow, which would otherwise show on the horizontal edges the pager
        // believes it scrolls.
        setOverScrollMode(OVER_SCROLL_NEVER);
    }

    /** Undoes the horizontal slide of the pager and moves the page by its height instead. */
    private static class VerticalPageTransformer implements ViewPager.PageTransformer {
        @Override
        public void transformPage(@NonNull View page, float position) {
            // Pages more than one page away are hidden.
            if (position < -1 || position > 1) {
                page.setAlpha(0);
            } else {
                page.setAlpha(1);
                // This cancels the pager's horizontal offset. At position 0.5 on a page 400 wide,
                // X is -200 and Y is half the height.
                page.setTranslationX(page.getWidth() * -position);
                page.setTranslationY(position * page.getHeight());
            }
        }
    }

    /** Maps a vertical movement onto the horizontal axis the pager reads, and back. */
    private MotionEvent swapXY(MotionEvent event) {
        float width = getWidth();
        float height = getHeight();
        // Before layout, the event is left unchanged so nothing is divided by zero.
        if (width == 0 || height == 0) return event;
        // For example, on a 400x800 view a touch at (100, 400) becomes (200, 200).
        float newX = (event.getY() / height) * width;
        float newY = (event.getX() / width) * height;
        event.setLocation(newX, newY);
        return event;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        boolean intercepted = super.onInterceptTouchEvent(swapXY(event));
        // Swapping again restores the original point, (200, 200) back to (100, 400), so children
        // see true coordinates.
        swapXY(event);
        return intercepted;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(swapXY(event));
    }
}
