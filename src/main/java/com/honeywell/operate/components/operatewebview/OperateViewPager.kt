/*
 * A ViewPager whose swiping can be turned off. While swipePagingEnabled is false, it neither
 * intercepts nor handles touch events.
 */
package com.honeywell.operate.components.operatewebview

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class OperateViewPager(context: Context, attrs: AttributeSet) : ViewPager(context, attrs) {

    // Flag controls whether touch events are handled by this view pager
    var swipePagingEnabled: Boolean = true

    override fun onInterceptTouchEvent(event: MotionEvent?): Boolean {
        // Because && short-circuits, the ViewPager's own touch handling is skipped entirely while
        // paging is disabled.
        return this.swipePagingEnabled && super.onInterceptTouchEvent(event)

    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        return this.swipePagingEnabled && super.onTouchEvent(event)
    }
}
