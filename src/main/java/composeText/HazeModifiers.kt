/*
 * Builds a pair of modifiers for a rounded, blurred panel: the first marks the content to blur,
 * and the second draws the panel. On Android 12 and later both share one remembered HazeState, so
 * the second blurs what the first records, tinted with a translucent colour. Earlier versions get
 * a plain first modifier and a linear gradient fill in the second.
 */
package composeText

import android.os.Build
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.theme.LocaleTheme
import dev.chrisbanes.haze.HazeState
import dev.chrisbanes.haze.HazeStyle
import dev.chrisbanes.haze.HazeTint
import dev.chrisbanes.haze.hazeEffect
import dev.chrisbanes.haze.hazeSource
import dev.chrisbanes.haze.rememberHazeState

@Composable
fun createModifiers(): Pair<Modifier, Modifier> {
    // The blur effect is only used on Android 12+; older versions get a gradient background instead.
    val hazeState: HazeState? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        // Calling remember inside this branch keeps the composition order stable, because SDK_INT
        // cannot change between recompositions.
        rememberHazeState()
    } else {
        null
    }
    val hazeBackgroundColor = Color(0x5928E114)
    val start = Color(0xFF726253)
    val end = Color(0xFF726250)
    val gradient = listOf(start, end)
    val modifiers = Modifier
    val formWidth = 16.dp
    // The clip comes before the border, so the 0.5dp border follows the same 16dp rounded outline
    // that clips the panel.
    val shapeModifier = modifiers.clip(RoundedCornerShape(formWidth))
    val weightConverter = 0.5f
    // The border colour is the theme's outline colour at 15% alpha.
    val color = LocaleTheme.colorsLocal.current.outline.copy(alpha = 0.15f)

    val formWidthscondhaze = 16.dp
    val borderMod = shapeModifier.border(
        width = weightConverter.dp,
        color = color,
        shape = RoundedCornerShape(formWidthscondhaze)
    )
    val sizeMod = modifiers.fillMaxWidth(fraction = 1f)
    val effectMod = if (hazeState != null) {
        modifiers.hazeSource(hazeState)
    } else {
        modifiers
    }
    val hazeMod = if (hazeState != null) {
        modifiers.hazeEffect(hazeState) {
            style = HazeStyle(tints = listOf(HazeTint(hazeBackgroundColor)))
        }
    } else {
        val bg = modifiers.background(
            brush = Brush.linearGradient(gradient)
        )
        bg
    }
    // The first modifier is full width plus the haze source. The second is clip, then border, then
    // blur or gradient. It only shows blur when the first modifier sits on content drawn behind
    // the panel.
    return sizeMod.then(effectMod) to borderMod.then(hazeMod)
}
