package app.challenges.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme.LocaleTheme

/** Written from its callers alone: what an image shows while it loads, a box in the image-placeholder colour. */
@Composable
fun ImagePlaceholder(modifier: Modifier = Modifier) {
    Box(modifier.fillMaxSize().background(LocaleTheme.colorsLocal.current.imagePlaceholder))
}
