/*
 * Fills the async image's loading slot with the theme's placeholder color, drawing the same box as
 * the error slot so nothing changes visually if the load then fails.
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
fun SubcomposeScope.LoadingSlotContent(it: AsyncImagePainter.State.Loading) {
    Box(
        Modifier
            .fillMaxSize()
            .background(LocaleTheme.colorsLocal.current.placeholderColor)
    )
}
