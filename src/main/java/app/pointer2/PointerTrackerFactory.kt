/*
 * Creates a fresh Compose VelocityTracker on every call, with no state shared between calls.
 */
package app.pointer2

import androidx.compose.ui.input.pointer.util.VelocityTracker

object PointerTrackerFactory {

    fun create(): VelocityTracker {
        return VelocityTracker()
    }
}
