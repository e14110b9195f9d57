package app.heartrate.ui

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/**
 * A closed set of fill choices: a brush gradient, one solid colour, or None for no fill.
 */
sealed class TrackFill {
    data class Gradient(val brush: Brush) : TrackFill()
    data class Solid(val color: Color) : TrackFill()
    data object None : TrackFill()
}
