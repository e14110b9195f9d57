package app.images

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import coil3.compose.AsyncImage

/**
 * Written from its caller alone (the group challenge's benefits card header): the image at [imageUrl] (coil),
 * cropped to the caller's shape, with [placeholder] drawn while it loads.
 */
@Composable
fun AppCircleImg(
    imageUrl: String,
    placeholder: Painter?,
    modifier: Modifier = Modifier,
) {
    AsyncImage(
        model = imageUrl,
        contentDescription = null,
        modifier = modifier,
        placeholder = placeholder,
        contentScale = ContentScale.Crop,
    )
}
