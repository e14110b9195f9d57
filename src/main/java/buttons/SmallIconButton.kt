package buttons

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import app.theme.LocaleTheme

/**
 * A small round icon button (written from its caller, the long video's playback controls: the
 * sound, screen sharing and close buttons), on the controls' background when [hasBackground].
 */
@Composable
fun SmallIconButton(
    @DrawableRes icon: Int,
    contentDescription: String,
    hasBackground: Boolean,
    modifier: Modifier,
    onClick: () -> Unit,
) {
    val colors = LocaleTheme.colorsLocal.current
    Box(
        modifier = modifier
            .clip(CircleShape)
            .then(if (hasBackground) Modifier.background(colors.controlsBackground) else Modifier)
            .clickable(role = Role.Button, onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        Icon(painter = painterResource(id = icon), contentDescription = contentDescription, tint = colors.white)
    }
}
