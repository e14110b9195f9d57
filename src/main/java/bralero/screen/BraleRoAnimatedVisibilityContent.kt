package bralero.screen

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable

/** Content shown inside an AnimatedVisibility block of the AI scanner. */
val braleRoAnimatedVisibilityContent: @Composable AnimatedVisibilityScope.() -> Unit = {
    ScannerOverlayContent()
}
