package uikit

import androidx.compose.ui.Modifier

/**
 * The stories' image decoration (written from its caller, the place page's header image, which clips it to its
 * rounded frame itself): nothing tells of a decoration beyond that, so the image is left as it is.
 */
fun Modifier.imageDecoration(): Modifier = this
