package app.challenge.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme.LocaleTheme
import app.ui3.ImageStateHolder
import app.ui3.SubcomposeScope

@Composable
fun SubcomposeScope.LoadingSlotContent(it: ImageStateHolder.ImageLoadingState) {
    // This fills the image slot with the placeholder colour while the avatar loads. The circle
    // shape and size come from the caller's modifier.
    Box(
        Modifier
            .fillMaxSize()
            .background(LocaleTheme.colorsLocal.current.placeholderColor)
    )
}
