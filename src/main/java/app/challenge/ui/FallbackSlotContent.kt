/*
 * Draws a full-size box filled with the theme's placeholder color as the error slot of an async
 * image, so a failed load still fills the image's area.
 */
package app.challenge.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme.LocaleTheme
import coil3.compose.AsyncImagePainter
import coil3.compose.SubcomposeAsyncImageScope as SubcomposeScope

@Composable
fun SubcomposeScope.FallbackSlotContent(it: AsyncImagePainter.State.Error) {
    Box(
        Modifier
            .fillMaxSize()
            .background(LocaleTheme.colorsLocal.current.placeholderColor)
    )
}
