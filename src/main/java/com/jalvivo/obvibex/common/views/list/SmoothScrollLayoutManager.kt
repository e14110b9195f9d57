/*
 * A vertical LinearLayoutManager whose smooth scrolls build a new LinearSmoothScroller on each
 * call, running at 50 divided by densityDpi milliseconds per pixel.
 */
package com.jalvivo.obvibex.common.views.list

import android.content.Context
import android.graphics.PointF
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

internal class SmoothScrollLayoutManager(private val context: Context) : LinearLayoutManager(context) {

    override fun smoothScrollToPosition(
        recyclerView: RecyclerView?,
        state: RecyclerView.State?,
        position: Int
    ) {
        // The RecyclerView's context is preferred; the manager's own context covers a null
        // recyclerView.
        object : LinearSmoothScroller(recyclerView?.context ?: context) {

            override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics) =
                50f / displayMetrics.densityDpi.toFloat()

            override fun computeScrollVectorForPosition(targetPosition: Int): PointF? =
                this@SmoothScrollLayoutManager.computeScrollVectorForPosition(targetPosition)
        }.also {
            it.targetPosition = position
            startSmoothScroll(it)
        }
    }
}
