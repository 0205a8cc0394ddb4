/*
 * Blocks swiping in a ViewPager by refusing every touch event, while setCurrentItem still changes
 * pages.
 */
package com.wallet.crypto.utcapp.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/** A pager whose pages change only through code, never by swiping. */
public class NoSwipeViewPager extends ViewPager {
    public NoSwipeViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Returning false never claims a gesture, so touches go on to the children of the page
        // instead of starting a swipe.
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Not consuming events here means the pager never begins a drag of its own.
        return false;
    }
}
