package soundsettings

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.LocaleTheme

@Composable
fun volumeSlider(
    volume: Float,
    modifier: Modifier,
    onClick: (() -> Unit)?,
    onValueChange: (Float) -> Unit,
) {
    // Remembered so the same source survives recomposition. It is shared with the thumb so the
    // thumb reacts to this slider's presses and drags.
    val interactionSource = remember { MutableInteractionSource() }
    val colors = LocaleTheme.colorsLocal.current
    val padding = modifier
        .padding(horizontal = 11.dp)
        .height(56.dp)

    // The slider works on a 0 to 1 range. onClick runs as onValueChangeFinished, once a drag or
    // tap ends; if it is null, nothing runs.
    Slider(
        value = volume,
        onValueChange = onValueChange,
        modifier = padding,
        valueRange = 0f..1f,
        onValueChangeFinished = onClick,
        colors = SliderDefaults.colors(
            thumbColor = colors.accent,
            activeTrackColor = colors.accent,
            inactiveTrackColor = colors.trackInactive,
            disabledThumbColor = colors.controlDisabled,
            disabledActiveTrackColor = colors.controlDisabled,
            disabledInactiveTrackColor = colors.trackInactive,
        ),
        interactionSource = interactionSource,
        thumb = { SliderDefaults.Thumb(interactionSource = interactionSource) },
    )
}

/** The form the countdown row calls: [onChange] takes each value, [onChangeEnded] runs once a drag or tap ends. */
@Composable
fun VolumeSlider(
    volume: Float,
    onChange: (Float) -> Unit,
    onChangeEnded: (() -> Unit)?,
    modifier: Modifier = Modifier,
) = volumeSlider(volume = volume, modifier = modifier, onClick = onChangeEnded, onValueChange = onChange)
