/*
 * A RecyclerView that intercepts a drag only when its layout manager can scroll along the drag's
 * dominant axis, measured from the stored down position. It adds an OrientationTouchListener at
 * construction and removes it through n1 on detach.
 */
package com.jalvivo.obvibex.common.views

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs
import touch.OrientationTouchListener

open class OrientationAwareRecyclerView : RecyclerView {

    /**
     * When true, each down event reaches the superclass rewritten as an up event, and the
     * superclass's answer is returned as is.
     */
    var cancelTouchOnIntercept = false
    private val touchListener = OrientationTouchListener(this)
    private var lastDownX = 0f
    private var lastDownY = 0f

    init {
        addOnItemTouchListener(touchListener)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0){
    }

    final override fun onDetachedFromWindow() {
        n1?.remove(touchListener)
        super.onDetachedFromWindow()
    }

    final override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        val manager = layoutManager ?: return super.onInterceptTouchEvent(e)
        val result = when (e.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                lastDownX = e.x
                lastDownY = e.y
                if (cancelTouchOnIntercept) {
                    // the down event is passed on as an up event
                    val event = MotionEvent.obtain(e)
                    event.action = MotionEvent.ACTION_UP
                    return super.onInterceptTouchEvent(event)
                }
                true
            }
            MotionEvent.ACTION_MOVE -> {
                val nextX = e.x
                val nextY = e.y
                val dx = abs(nextX - lastDownX)
                val dy = abs(nextY - lastDownY)
                // Distances are measured from the down point: dx 10, dy 30 picks
                // canScrollVertically; equal distances pick the horizontal check.
                if (dy > dx) manager.canScrollVertically() else manager.canScrollHorizontally()
            }
            else -> true
        }
        // Only events judged scrollable reach the superclass; the rest stay with the child views.
        return if (result) {
            super.onInterceptTouchEvent(e)
        } else {
            false
        }
    }
}
