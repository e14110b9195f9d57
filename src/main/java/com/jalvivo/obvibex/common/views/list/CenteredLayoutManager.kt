/*
 * A LinearLayoutManager whose smooth scrolls move the target view's midpoint onto a point computed
 * by ScrollUtils.centerPoint. The context-only constructor makes it horizontal and not reversed.
 */
package com.jalvivo.obvibex.common.views.list

import android.content.Context
import android.util.AttributeSet
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import scroll.ScrollUtils

class CenteredLayoutManager : LinearLayoutManager {

    private val centeredScroller: CenteredSmoothScroller

    constructor(context: Context) : super(RecyclerView.HORIZONTAL, false) {
        centeredScroller = CenteredSmoothScroller(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int)
            : super(context, attrs, defStyleAttr, defStyleRes) {
        centeredScroller = CenteredSmoothScroller(context)
    }

    /**
     * A new scroller instance is created for every call.
     */
    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State, position: Int) {
        val scroller = CenteredSmoothScroller(recyclerView.context)
        // Negative positions are clamped, so -3 scrolls to item 0.
        scroller.targetPosition = if (position < 0) 0 else position
        startSmoothScroll(scroller)
    }

    private inner class CenteredSmoothScroller(context: Context) : LinearSmoothScroller(context) {
        /**
         * Ignores snapPreference and returns the target point minus the view's midpoint: a view
         * spanning 100 to 300 has midpoint 200, so a target point of 540 gives 340.
         */
        override fun calculateDtToFit(
            viewStart: Int,
            viewEnd: Int,
            boxStart: Int,
            boxEnd: Int,
            snapPreference: Int
        ): Int =
            ScrollUtils.centerPoint(boxEnd, boxStart, 2, boxStart) - (viewStart + (viewEnd - viewStart) / 2)

        /**
         * 100 divided by densityDpi ms per pixel, e.g. 0.25 at 400 dpi; with no metrics the
         * default applies.
         */
        override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics?) = displayMetrics?.let {
            100F / it.densityDpi
        } ?: super.calculateSpeedPerPixel(displayMetrics)
    }
}
