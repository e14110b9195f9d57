/*
 * Draws the slider track with SliderDefaults.Track at full width and 4 dp tall, with no stop
 * indicator and no gap beside the thumb, in the given colors and state.
 */
package app.player.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SliderColors
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.SliderState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Track is an experimental Material 3 API, so it needs the opt-in.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SlideTransitionContent(
    slides: SliderColors,
    slideState: SliderState
) {
    val containerModifier = Modifier.fillMaxWidth()
    val slideWidthModifier = containerModifier.height(4.dp)
    SliderDefaults.Track(
        sliderState = slideState,
        modifier = slideWidthModifier,
        colors = slides,
        drawStopIndicator = null,
        thumbTrackGapSize = 0.dp
    )
}
