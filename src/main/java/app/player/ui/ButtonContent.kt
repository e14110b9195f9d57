/*
 * Draws a slider thumb with the Material 3 SliderDefaults.Thumb, padded by 5 dp and sized 12 by 12
 * dp, in the caller's interaction source and colors.
 */
package app.player.ui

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
fun ButtonContent(
    interactionSource: MutableInteractionSource,
    colors: SliderColors,
    sliderState: SliderState
) {
    val buttonModifier = Modifier.padding(5.dp)

    // Despite its name, this value is passed as the thumb's size, not as padding.
    val iconPaddingValues = DpSize(12.dp, 12.dp)

    SliderDefaults.Thumb(
        interactionSource = interactionSource,
        modifier = buttonModifier,
        colors = colors,
        thumbSize = iconPaddingValues
    )
}
