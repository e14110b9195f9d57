/*
 * Kind 0 wraps an Int code into a TextOverflow. Any other kind casts its input to MotionEvent and
 * answers true.
 */
package androidx.compose.ui.text

import android.view.MotionEvent
import androidx.compose.ui.text.style.TextOverflow

class PointerEventMapper(@JvmField val kind: Int) : Function1<Any?, Any?> {

    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                return TextOverflow(value as Int)
            }
            else -> {
                // Any value that is not a MotionEvent throws ClassCastException here.
                value as MotionEvent
                return true
            }
        }
    }
}
