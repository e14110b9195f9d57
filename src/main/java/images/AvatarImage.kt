package images

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.Dp

/**
 * A round avatar of [size]: the placeholder on [placeholderColor], a photo or letter inside a
 * [borderWidth] border of [borderColor].
 */
@Composable
fun AvatarImage(
    painter: Painter,
    isPlaceholder: Boolean,
    contentDescription: String?,
    size: Dp,
    borderColor: Color,
    placeholderColor: Color,
    borderWidth: Dp,
    modifier: Modifier = Modifier,
) {
    val shape = CircleShape
    Image(
        painter = painter,
        contentDescription = contentDescription,
        contentScale = ContentScale.Crop,
        modifier = modifier
            .size(size)
            .clip(shape)
            .then(if (isPlaceholder) Modifier.background(placeholderColor, shape) else Modifier)
            .border(borderWidth, borderColor, shape),
    )
}
