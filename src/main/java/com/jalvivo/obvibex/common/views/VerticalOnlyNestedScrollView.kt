/*
 * A NestedScrollView that hands down events and vertically dominated moves to its scrolling logic
 * while consuming mostly horizontal moves, and always fills its viewport.
 */
package com.jalvivo.obvibex.common.views

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.widget.NestedScrollView
import kotlin.math.abs

internal open class VerticalOnlyNestedScrollView : NestedScrollView {

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0)

    final override fun onTouchEvent(ev: MotionEvent): Boolean =
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> super.onTouchEvent(ev)
            else -> when (ev.historySize) {
                0 -> super.onTouchEvent(ev)
                else -> {
                    // Compares the current point with the oldest batched sample of this event: dy
                    // 12, dx 5 scrolls, while equal deltas count as horizontal. Events without
                    // history pass straight through.
                    val ydeltaHistorical = ev.y - ev.getHistoricalY(0)
                    val xdeltaHistorical = ev.x - ev.getHistoricalX(0)
                    if (abs(ydeltaHistorical) > abs(xdeltaHistorical)) {
                        super.onTouchEvent(ev)
                    } else {
                        // mostly horizontal moves are consumed without scrolling
                        true
                    }
                }
            }
        }

    override fun setFillViewport(fillViewport: Boolean) {
        // Whatever value is requested, true is applied.
        super.setFillViewport(true)
    }
}
