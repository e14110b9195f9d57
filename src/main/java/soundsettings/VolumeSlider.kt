/*
 * Draws the themed volume control: a Material3 slider over 0 to 1, and a row that puts an animated
 * speaker icon before it. The row picks the icon from the current volume. It passes value changes
 * and the end-of-change callback straight to the slider, which reports them and does not keep the
 * value itself.
 */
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
import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.Row
import androidx.compose.ui.Alignment
import app.ui.color.AppColors
import com.jalvivo.workoutme.R

@Composable
fun volumeSlider(
    volume: Float,
    modifier: Modifier,
    onClick: (() -> Unit)?,
    onValueChange: (Float) -> Unit,
) {
    // The slider and its thumb share one remembered interaction source, so the thumb reacts to
    // presses and drags on this slider and keeps that state across recompositions.
    val interactionSource = remember { MutableInteractionSource() }
    val colors = LocaleTheme.colorsLocal.current
    // The padding comes after the caller's modifier, so a weighted width from the row still
    // applies before the 11dp inset and the fixed 56dp height.
    val sliderModifier = modifier
        .padding(horizontal = 11.dp)
        .height(56.dp)

    // Material3 Slider coerces a volume outside 0 to 1 into range for display, and a null onClick
    // means nothing runs when a drag ends.
    Slider(
        value = volume,
        onValueChange = onValueChange,
        modifier = sliderModifier,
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

/**
 * The form the countdown row calls: the first commit's volume icon (VolumeIconContent: sound off at
 * zero, on above), then the slider; [onChange] takes each value, [onChangeEnded] runs once a drag
 * or tap ends.
 */
@Composable
fun VolumeSlider(
    volume: Float,
    onChange: (Float) -> Unit,
    onChangeEnded: (() -> Unit)?,
    modifier: Modifier = Modifier,
) = Row(modifier = modifier.padding(start = 16.dp), verticalAlignment = Alignment.CenterVertically) {
    // Any volume of zero or below selects the off icon, so 0.0 shows sound off and 0.01 shows
    // sound on. The animation only runs when the volume crosses zero, because only then does the
    // target change.
    AnimatedContent(
        targetState = if (volume <= 0F) R.drawable.ic_sound_off_fill else R.drawable.ic_sound_fill,
        label = "Volume icon",
        content = { VolumeIconContent(volume)(this, it) },
    )
    // weight(1f) makes the slider take the row width that remains after the 16dp start padding and
    // the icon.
    volumeSlider(volume = volume, modifier = Modifier.weight(1f), onClick = onChangeEnded, onValueChange = onChange)
}

/** The primary text colour under the name the volume icon reads. */
internal val AppColors.textPrimary1 get() = textPrimary
