package avatarimage

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Dp
import app.theme.colorsLocal

/**
 * The round avatar in the form the profile header calls it: [painter] drawn in a circle of [size] with a border of
 * [borderWidth]; [isPhoto] tells a photo from a placeholder; [testTag] names it for tests. Drawn by the design system's
 * images.AvatarImage.
 */
@Composable
fun AvatarImage(
    painter: Painter,
    isPhoto: Boolean,
    modifier: Modifier,
    testTag: String,
    size: Dp,
    borderWidth: Dp,
) = images.AvatarImage(
    painter = painter,
    isPlaceholder = !isPhoto,
    contentDescription = null,
    size = size,
    borderColor = colorsLocal.current.background,
    placeholderColor = colorsLocal.current.backgroundSecondary,
    borderWidth = borderWidth,
    modifier = modifier.testTag(testTag),
)
