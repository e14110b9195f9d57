package images

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import coil.compose.rememberAsyncImagePainter

/**
 * The image at [url], drawn with [placeholder] while it loads and [error] when it fails (written from its caller,
 * the workout preview's image).
 */
@Composable
fun rememberNetworkImagePainter(url: String, placeholder: Painter, error: Painter): Painter =
    rememberAsyncImagePainter(model = url, placeholder = placeholder, error = error)
