package app.ui.components3

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.theme.LocaleTheme
import app.ui.buttons.ButtonSmall

/**
 * One app bar button, drawn after its [NavAction] variant. Every variant calls its onClick and
 * follows its enabled flag.
 */
@Composable
fun AppBarButtonContent(model: NavAction, modifier: Modifier = Modifier) {
    when (model) {
        is NavAction.IconAction -> IconButton(onClick = model.onClick, modifier = modifier.size(48.dp), enabled = model.enabled) {
            Icon(
                painter = model.icon,
                contentDescription = model.contentDescription,
                modifier = Modifier.circled(model.background, model.border),
                tint = model.tint ?: LocalContentColor.current,
            )
        }
        is NavAction.Image -> Box(
            modifier = modifier.size(48.dp).clip(CircleShape).clickable(enabled = model.enabled, onClick = model.onClick),
            contentAlignment = Alignment.Center,
        ) {
            Image(painter = model.painter, contentDescription = model.contentDescription, modifier = Modifier.circled(model.background, model.border))
        }
        is NavAction.TextAction -> TextButton(onClick = model.onClick, modifier = modifier, enabled = model.enabled) {
            Text(text = model.text, color = model.color ?: LocaleTheme.colorsLocal.current.textPrimary)
        }
        is NavAction.SmallButton -> ButtonSmall(text = model.text, modifier = modifier, enabled = model.enabled, onClick = model.onClick)
        is NavAction.Custom -> Box(
            modifier = modifier.clickable(enabled = model.enabled, onClick = model.onClick),
            contentAlignment = Alignment.Center,
        ) {
            model.content()
        }
    }
}

/** A circle behind and around the icon when the action gives a background or border colour. */
private fun Modifier.circled(background: Color?, border: Color?): Modifier {
    var result = this
    if (background != null) result = result.background(background, CircleShape)
    if (border != null) result = result.border(1.dp, border, CircleShape)
    return result
}
