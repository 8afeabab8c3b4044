/*
 * Lets the CoordinatorLayout take a touch gesture away from its ViewPager2 child once the finger
 * has moved more than 12 px upward from where it went down.
 */
package com.fenvania.caldetra.platform.views.behavior;

import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

public class ViewPagerBehavior extends CoordinatorLayout.Behavior {

    public int lastTouchY;

    @Override
    public final boolean onInterceptTouchEvent(@NonNull CoordinatorLayout parent, @NonNull View child, @NonNull MotionEvent ev) {
        // The behavior must be attached to a ViewPager2, or this cast throws ClassCastException.
        ViewPager2 viewPager = (ViewPager2) child;
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            lastTouchY = (int) ev.getY();
        } else if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            int touchY = (int) ev.getY();
            // 纵向移动超过阈值时，上滑则拦截
            if (Math.abs(touchY - lastTouchY) > 12) {
                // lastTouchY is not updated on moves, so distance is measured from the down point:
                // a down at 400 and a move to 385 is 15 px upward and returns true, while a move
                // to 410 is only 10 px and falls through to super.
                return touchY < lastTouchY;
            }
        }
        return super.onInterceptTouchEvent(parent, viewPager, ev);
    }
}
