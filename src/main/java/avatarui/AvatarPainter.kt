package avatarui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.drawText
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.user.mapping.Avatar
import coil.compose.rememberAsyncImagePainter
import com.jalvivo.workoutme.R

/**
 * The painter of a user's avatar: the photo at its address, the initial letter on its colour, or
 * the placeholder image.
 */
@Composable
fun rememberAvatarPainter(avatar: Avatar, size: Dp, textStyle: TextStyle): Painter = when (avatar) {
    is Avatar.UrlAvatar -> rememberAsyncImagePainter(avatar.avatarUrl)
    is Avatar.LetterAvatar -> {
        val textMeasurer = rememberTextMeasurer()
        remember(avatar, size, textStyle) { LetterPainter(avatar, size, textStyle.copy(color = avatar.contentColor), textMeasurer) }
    }
    is Avatar.Placeholder -> painterResource(if (avatar.avatarResId != 0) avatar.avatarResId else R.drawable.image_placeholder)
}

/** Same, for a size given in dp as a whole number. */
@Composable
fun rememberAvatarPainter(avatar: Avatar, size: Int, textStyle: TextStyle): Painter =
    rememberAvatarPainter(avatar, size.dp, textStyle)

/** The letter avatar: its colour as a circle with the letter centred on it. */
private class LetterPainter(
    private val avatar: Avatar.LetterAvatar,
    private val size: Dp,
    private val textStyle: TextStyle,
    private val textMeasurer: TextMeasurer,
) : Painter() {
    override val intrinsicSize: Size get() = Size.Unspecified

    override fun DrawScope.onDraw() {
        drawCircle(avatar.placeholderColor)
        val layout = textMeasurer.measure(avatar.letter, textStyle)
        drawText(
            layout,
            topLeft = Offset(
                (this.size.width - layout.size.width) / 2f,
                (this.size.height - layout.size.height) / 2f,
            ),
        )
    }
}
