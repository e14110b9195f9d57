package avatar

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import app.user.mapping.Avatar
import coil.compose.rememberAsyncImagePainter
import com.jalvivo.workoutme.R

/**
 * The painter of a user's avatar in the top bar (written from its callers): the uploaded picture,
 * the placeholder drawable, or the letter avatar's colour. [size] (dp) and [textStyle] are the
 * caller's bar icon size and title style.
 */
@Composable
fun createAvatarPainter(avatar: Avatar, size: Int, textStyle: TextStyle): Painter = when (avatar) {
    is Avatar.UrlAvatar -> rememberAsyncImagePainter(avatar.avatarUrl)
    is Avatar.Placeholder -> painterResource(if (avatar.avatarResId != 0) avatar.avatarResId else R.drawable.img_avatar_placeholder)
    is Avatar.LetterAvatar -> ColorPainter(avatar.placeholderColor)
}
