/*
 * Holds the colours for drawing a score level circle, with the progress fill given as a TrackFill
 * variant.
 */
package app.heartrate.ui

import androidx.compose.ui.graphics.Color

data class ScoreLevelCircleStyle(
    val backgroundTrackColor: Color,
    val dotsColor: Color,
    val progress: TrackFill,
    val indicatorOuterColor: Color,
    val indicatorInnerColor: Color,
    val startDotColor: Color,
)
