package app.pointer

import android.view.MotionEvent

/**
 * Contains information regarding a pointer input event.
 *
 * @param changes The list of [IndirectPointerInputChange]s of this event; must not be empty.
 * @param motionEvent The underlying [MotionEvent] of this event.
 */
internal class PointerInputEvent(
    val changes: List<IndirectPointerInputChange>,
    val pointerType: Int,
    val motionEvent: MotionEvent,
) {
    init {
        // Fails with IllegalArgumentException at construction, so every event holds at least one
        // change.
        require(changes.isNotEmpty()) { "changes cannot be empty" }
    }
}
