package images

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import coil3.compose.rememberAsyncImagePainter

/**
 * Written from its callers alone (the content builder's action buttons): the painter of the image
 * at [url], loaded by the app's image loader and kept across recompositions.
 */
@Composable
fun rememberUrlPainter(url: String): Painter = rememberAsyncImagePainter(url)
