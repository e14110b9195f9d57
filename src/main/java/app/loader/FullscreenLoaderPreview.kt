/*
 * Draws the themed 36 dp circular progress indicator with a 4 dp stroke that FullscreenLoader
 * centers in its 56 dp circle.
 */
package app.loader

import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.LocaleTheme

@Composable
fun FullscreenLoaderPreview(
    modifier: Modifier = Modifier
) {
    // No progress value is passed, so the indicator spins indefinitely.
    CircularProgressIndicator(
        modifier = modifier.size(36.dp),
        color = LocaleTheme.colorsLocal.current.loaderIndicatorColor,
        trackColor = LocaleTheme.colorsLocal.current.loaderTrackColor,
        strokeWidth = 4.dp
    )
}
