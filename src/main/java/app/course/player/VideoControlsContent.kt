/*
 * Draws a 12 by 12 dp Material 3 slider thumb with 5 dp padding, colored by the given SliderColors
 * and tied to the interaction source so its look follows presses and drags.
 */
package app.course.player

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.SliderColors
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.SliderState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.padding

@Composable
internal fun VideoControlsContent(
    state: MutableInteractionSource,
    style: SliderColors,
    sliderState: SliderState,
) {
    SliderDefaults.Thumb(
        interactionSource = state,
        modifier = Modifier.padding(5.dp),
        colors = style,
        thumbSize = DpSize(12.dp, 12.dp),
    )
}
