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
fun SubcomposeScope.FallbackSlotContent(it: ImageStateHolder.ImageErrorState) {
    // A failed load shows the same placeholder as loading, rather than an empty circle.
    Box(
        Modifier
            .fillMaxSize()
            .background(LocaleTheme.colorsLocal.current.placeholderColor)
    )
}
