package app.ui.buttons2

import androidx.annotation.DrawableRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import app.theme.LocaleTheme

/**
 * A borderless icon button with an optional [label] over the icon (written from its caller, the
 * long video's playback controls: play / pause, rewind and forward over the video).
 */
@Composable
fun IconButton(
    onClick: () -> Unit,
    modifier: Modifier,
    @DrawableRes imageResId: Int,
    contentDescription: String,
    label: @Composable () -> Unit = {},
) {
    Box(
        modifier = modifier.clickable(role = Role.Button, onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        Icon(
            painter = painterResource(id = imageResId),
            tint = LocaleTheme.colorsLocal.current.white,
            contentDescription = contentDescription,
        )
        label()
    }
}
