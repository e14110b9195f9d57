/*
 * Draws the countdown values inside a rounded 12 dp container. The container's fill is either a
 * haze blur tinted with the theme's countdown color or, when no haze state is given, a flat
 * background in that same color. The day, hour and minute strings pass through unchanged to
 * CountdownValues, together with one modifier chain built here.
 */
package app.challenge.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

import app.theme.LocaleTheme
import app.challenge.ui.CountdownTimer as CountdownValues

import dev.chrisbanes.haze.HazeState
import dev.chrisbanes.haze.hazeEffect

@Composable
fun CountdownText(
    days: String,
    hours: String,
    minutes: String,
    hazeState: HazeState? = null,
    modifier: Modifier
) {
    val shape = RoundedCornerShape(12.dp)
    val backgroundColor = LocaleTheme.colorsLocal.current.countdownBackground
    // The clip comes before the background or blur, so either one is cut to the rounded shape.
    val clippedModifier = modifier.clip(shape)
    // With a haze state the background is blurred, otherwise it is a plain fill.
    val backgroundModifier = if (hazeState != null) {
        // Keyed on the color, so a new effect object is built only when the theme color changes
        // and not on every recomposition.
        val blurEffect = remember(backgroundColor) { HazeBlurEffect(backgroundColor) }
        Modifier.hazeEffect(hazeState, block = blurEffect)
    } else {
        Modifier.background(backgroundColor, shape)
    }
    CountdownValues(
        days,
        hours,
        minutes,
        clippedModifier.then(backgroundModifier).fillMaxWidth()
    )
}
