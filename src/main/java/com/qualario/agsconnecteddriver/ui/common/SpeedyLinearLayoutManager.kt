/*
 * Keeps the layout of LinearLayoutManager but replaces smooth scrolling with a scroller of fixed
 * speed. That speed is MILLISECONDS_PER_INCH divided by the screen's dpi, so a scroll takes the
 * same physical time per inch on any display. Scroll direction comes from the inherited
 * computeScrollVectorForPosition.
 */
package com.qualario.agsconnecteddriver.ui.common

import android.content.Context
import android.graphics.PointF
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.LinearSmoothScroller
import android.support.v7.widget.RecyclerView
import android.util.AttributeSet
import android.util.DisplayMetrics

class SpeedyLinearLayoutManager : LinearLayoutManager {

    constructor(context: Context) : super(context) {}
    constructor(context: Context, orientation: Int, reverseLayout: Boolean) : super(
        context,
        orientation,
        reverseLayout
    ) {
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    ) {
    }

    override fun smoothScrollToPosition(
        recyclerView: RecyclerView,
        state: RecyclerView.State?,
        position: Int
    ) {
        val linearSmoothScroller = object : LinearSmoothScroller(recyclerView.context) {
            override fun computeScrollVectorForPosition(targetPosition: Int): PointF? {
                return super.computeScrollVectorForPosition(targetPosition)
            }

            override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
                // At 480 dpi, 500 / 480 is about 1.04 ms per pixel, so a 1000-pixel scroll takes
                // about one second; a larger value scrolls more slowly.
                return MILLISECONDS_PER_INCH / displayMetrics.densityDpi
            }
        }
        linearSmoothScroller.targetPosition = position
        startSmoothScroll(linearSmoothScroller)
    }

    companion object {
        /**
         * A mutable companion value shared by all instances, so a change affects every later
         * smooth scroll.
         */
        var MILLISECONDS_PER_INCH = 500f
    }
}
