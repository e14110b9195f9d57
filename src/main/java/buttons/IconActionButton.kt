package buttons

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.FilledIconButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp
import app.theme.LocaleTheme

/**
 * A round button holding one icon (written from its caller, the workout preview's sound settings button beside
 * the start button): the secondary background behind the primary text colour.
 */
@Composable
fun IconActionButton(
    modifier: Modifier = Modifier,
    icon: Painter,
    contentDescription: String?,
    onClick: () -> Unit,
) {
    val colors = LocaleTheme.colorsLocal.current
    FilledIconButton(
        onClick = onClick,
        modifier = modifier.size(56.dp),
        shape = CircleShape,
        colors = IconButtonDefaults.filledIconButtonColors(
            containerColor = colors.backgroundSecondary,
            contentColor = colors.textPrimary,
        ),
    ) {
        Icon(painter = icon, contentDescription = contentDescription)
    }
}
