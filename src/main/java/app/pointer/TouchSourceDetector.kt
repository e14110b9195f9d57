package app.pointer

import android.view.InputDevice
import android.view.MotionEvent

/**
 * Determines the primary motion axis of the touch navigation device that produced [event].
 *
 * @param event The MotionEvent to analyze. Must be from `InputDevice.SOURCE_TOUCH_NAVIGATION`.
 * @return 1 if only the X axis is reported or the X range dominates, 2 if only the Y axis is
 *   reported or the Y range dominates, and 0 if the event has no device or no axis dominates.
 * @throws IllegalArgumentException if the event source is not `InputDevice.SOURCE_TOUCH_NAVIGATION`.
 */
internal fun detectSourceType(event: MotionEvent): Int {
    // Any other source is rejected instead of returning 0.
    if (!(event.isFromSource(InputDevice.SOURCE_TOUCH_NAVIGATION))) {
        throw IllegalArgumentException("MotionEvent must be a touch navigation source")
    }

    // Without a device no ranges can be read, so the result is 0.
    val device = event.device ?: return 0

    val xRange = device.getMotionRange(MotionEvent.AXIS_X)
    val yRange = device.getMotionRange(MotionEvent.AXIS_Y)

    // An axis dominates when its range is larger and the other range is zero or at least
    // TouchpadAxisRatioThreshold times smaller.
    return when {
        xRange == null && yRange == null -> 0

        // A single reported axis counts as primary whatever its size.
        yRange == null -> 1

        xRange == null -> 2

        // Example: X range 100 and Y range 10 give a ratio of 10, at least 5, so 1. A Y range of
        // 30 gives about 3.3, so 0.
        xRange.range > yRange.range &&
            (yRange.range == 0f || xRange.range / yRange.range >= TouchpadAxisRatioThreshold) ->
            1

        yRange.range > xRange.range &&
            (xRange.range == 0f || yRange.range / xRange.range >= TouchpadAxisRatioThreshold) ->
            2

        else -> 0
    }
}

/**
 * Minimum ratio between the larger and the smaller axis range for the larger axis to count as
 * the primary one.
 */
private const val TouchpadAxisRatioThreshold = 5f
