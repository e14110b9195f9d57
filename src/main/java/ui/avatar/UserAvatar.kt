/*
 * Draws an image cropped to fill a circle, over a filled circular background, at a square size
 * that defaults to 40 dp. A thin circular border is added unless it is turned off. The background
 * and border colors default to the current theme's avatar colors.
 */
package ui.avatar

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
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.theme.colorsLocal as LocalColors

@Composable
@JvmName("UserAvatar")
internal fun UserAvatar(
    painter: Painter,
    withoutBorder: Boolean,
    modifier: Modifier = Modifier,
    contentDescription: String?,
    size: Dp = 40.dp,
    backgroundColor: Color = LocalColors.current.avatarBackground,
    borderColor: Color = LocalColors.current.avatarBorder,
    borderWidth: Dp = 1.dp
) {
    // One shape is used for the background, the clip and the border, so all three line up on the
    // same circle.
    val backgroundShape = CircleShape

    // The background is drawn before the clip, then size sets the bounds. The border is added
    // last, inside the clipped circle.
    Image(
        contentDescription = contentDescription,
        painter = painter,
        contentScale = ContentScale.Crop,
        modifier = modifier
            .background(backgroundColor, backgroundShape)
            .clip(backgroundShape)
            .size(size)
            .testTag("userAvatar")
            .let { modifier ->
                if (!withoutBorder) {
                    // withoutBorder is a negative flag, so the border is drawn only when it is
                    // false.
                    modifier.border(borderWidth, borderColor, backgroundShape)
                } else {
                    modifier
                }
            }
    )
}
