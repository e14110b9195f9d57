package bralero.viewstate

import androidx.compose.ui.geometry.Rect

/**
 * The capturing zone from the camera frame's bounds in the window (the scanner screen's call form): a square of
 * the frame's width at its top-left corner, in pixels.
 */
internal fun CapturingZoneDetails(bounds: Rect): CapturingZoneDetails =
    CapturingZoneDetails(bounds.width.toInt(), bounds.left.toInt(), bounds.top.toInt())
