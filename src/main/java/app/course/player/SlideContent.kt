/*
 * Draws a full-width, 4 dp high Material 3 slider track for the given slider state and colors,
 * with no stop indicator and no gap between the thumb and the track.
 */
package app.course.player

import androidx.compose.foundation.layout.height
import androidx.compose.material3.SliderColors
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.SliderState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.fillMaxWidth

@Composable
internal fun SlideContent(
    style: SliderColors,
    slideState: SliderState,
) {
    SliderDefaults.Track(
        sliderState = slideState,
        modifier = (Modifier.fillMaxWidth(1f)).height(4.dp),
        colors = style,
        drawStopIndicator = null,
        thumbTrackGapSize = 0.dp,
    )
}
