package app.ui3

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import coil.compose.rememberAsyncImagePainter

/**
 * The image at [url], drawn with [placeholder] while it loads and [errorPlaceholder] when it fails
 * (written from its caller, the workout preview's exercise row).
 */
@Composable
fun painterItem(url: String, placeholder: Painter, errorPlaceholder: Painter): Painter =
    rememberAsyncImagePainter(model = url, placeholder = placeholder, error = errorPlaceholder)
