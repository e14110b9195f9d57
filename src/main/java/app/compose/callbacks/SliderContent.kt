/*
 * Draws only a slider thumb, 10 by 10 dp with 5 dp padding, using the given colours and
 * interaction source.
 */
package app.compose.callbacks

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.SliderColors
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.SliderState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp

@Composable
fun SliderContent(state: SliderState, colors: SliderColors, interactionSource: MutableInteractionSource) {
    val thumbSize = DpSize(10.dp, 10.dp)
    val modifier = Modifier.padding(5.dp)
    // The false argument is the thumb's enabled flag, so the thumb takes the disabled thumb colour
    // from the given colours.
    SliderDefaults.Thumb(
        interactionSource,
        modifier,
        colors,
        false,
        thumbSize
    )
}
