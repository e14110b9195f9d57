/*
 * Routes confirmed single taps and double taps from a GestureDetector to two optional listeners,
 * skipping whichever one is null.
 */
package gesture

import android.view.GestureDetector
import android.view.MotionEvent
import app.calorie.feedback.SelectionOrTouchListener
import app.calorie.feedback.SelectionToggleHandler

internal class GestureListener(
    private val singleTapListener: SelectionToggleHandler?,
    private val doubleTapListener: SelectionOrTouchListener?,
) : GestureDetector.SimpleOnGestureListener() {
    override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
        singleTapListener?.invoke(e)
        // Returning false reports the event as not consumed.
        return false
    }

    override fun onDoubleTap(e: MotionEvent): Boolean {
        doubleTapListener?.invoke(e)
        return false
    }
}
