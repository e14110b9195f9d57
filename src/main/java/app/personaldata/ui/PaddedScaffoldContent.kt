/*
 * Shows a full-screen loader inside a Box that fills the screen and takes the padding a scaffold
 * passes in, with the loader aligned to the top start.
 */
package app.personaldata.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.loader.FullscreenLoader
import app.theme.LocaleTheme

// Full-screen loader placed inside the given padding
internal val PaddedScaffoldContent: @Composable (PaddingValues) -> Unit = { paddingValues ->
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(paddingValues),
        contentAlignment = Alignment.TopStart
    ) {
        // Because show is fixed to true, the loader stays visible for as long as this content is
        // composed, and its colour comes from the current theme.
        FullscreenLoader(
            show = true,
            color = LocaleTheme.colorsLocal.current.loaderColor,
        )
    }
}
