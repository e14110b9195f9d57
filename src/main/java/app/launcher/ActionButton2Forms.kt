package app.launcher

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp
import app.theme.colorsLocal

/**
 * The stories' back form: while drawn, the system back press runs [onActionClick]. With
 * [isPrimaryEnabled] it stays in force on its own; the stories give false (their primary button is
 * drawn in the buttons bar), and it draws no button.
 */
@Composable
fun ActionButton2(onActionClick: () -> Unit, isPrimaryEnabled: Boolean) {
    BackHandler(onBack = onActionClick)
}

/**
 * The row form (the calorie unit choices): [text] on [backgroundColor] across the width, with
 * [trailingIcon] in [iconTint] at its end when given; a tap runs [onClick].
 */
@Composable
fun ActionButton2(
    text: String,
    modifier: Modifier = Modifier,
    trailingIcon: Painter?,
    iconTint: Color,
    backgroundColor: Color,
    onClick: () -> Unit,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(backgroundColor)
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 14.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(text = text, modifier = Modifier.weight(1f), color = colorsLocal.current.textPrimary)
        if (trailingIcon != null) Icon(painter = trailingIcon, contentDescription = null, tint = iconTint)
    }
}
