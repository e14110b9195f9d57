/*
 * Draws a fixed 160 dp progress ring with its percentage label centred over it; the caller
 * supplies only the current fraction on each composition.
 */
package onboarding.bmi.calculating

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.LocaleTheme
import kotlin.math.roundToInt

/**
 * The calculating screen's ring: it fills with [progress] (0 to 1) and shows it as a percentage in
 * its centre.
 */
@Composable
internal fun CircularProgressBar(progress: Float, modifier: Modifier = Modifier) {
    Box(modifier = modifier.size(160.dp), contentAlignment = Alignment.Center) {
        // The indicator and the box share the same 160 dp size, so the label's centre is the
        // ring's centre.
        CircularProgressIndicator(
            progress = progress,
            modifier = Modifier.size(160.dp),
            color = LocaleTheme.colorsLocal.current.accent,
            strokeWidth = 8.dp,
        )
        // Rounds to the nearest whole percent: 0.456 becomes 45.6 and shows as 46%.
        Text(
            text = "${(progress * 100).roundToInt()}%",
            color = LocaleTheme.colorsLocal.current.textPrimary,
            style = LocaleTheme.typographyLocal.current.titleBigA,
        )
    }
}
