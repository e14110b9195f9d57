package app.loader

import androidx.compose.runtime.Composable

/** The full-screen loader under the name the registration screen calls it by (written from that caller). */
@Composable
fun LoadingOverlay(isVisible: Boolean) = FullscreenLoader(visible = isVisible)
