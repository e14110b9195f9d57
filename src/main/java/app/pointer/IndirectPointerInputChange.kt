/*
 * Holds one pointer's current and previous sample: uptime, position held as a Long, pressed state,
 * and, for the current sample only, pressure. isConsumed starts false and can only be set inside
 * this class, and toString prints it together with the other fields.
 */
package app.pointer

import androidx.compose.ui.input.pointer.PointerId
import geometry3.d_2

internal class IndirectPointerInputChange(
    val id: Long,
    val uptimeMillis: Long,
    val position: Long,
    val pressed: Boolean,
    val pressure: Float,
    val previousUptimeMillis: Long,
    val previousPosition: Long,
    val previousPressed: Boolean,
) {
    var isConsumed = false
        private set

    /**
     * id and both positions print through PointerId.b and d_2.j instead of as raw Long values.
     */
    override fun toString(): String =
        "IndirectPointerInputChange(id=${PointerId(id)}, " +
            "uptimeMillis=$uptimeMillis, " +
            "position=${d_2.j(position)}, " +
            "pressed=$pressed, " +
            "pressure=$pressure, " +
            "previousUptimeMillis=$previousUptimeMillis, " +
            "previousPosition=${d_2.j(previousPosition)}, " +
            "previousPressed=$previousPressed, " +
            "isConsumed=$isConsumed)"
}
