package app.ui.table

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import app.ui.components2.TableRowLabeled

/**
 * A settings row that opens another screen: the label, an optional current value and a trailing icon.
 */
@Composable
fun TableRowInput(
    label: String,
    modifier: Modifier = Modifier,
    icon: Painter? = null,
    value: String? = null,
    backgroundColor: Color,
    onClick: () -> Unit,
) {
    TableRowLabeled(
        title = label,
        modifier = modifier,
        label = value,
        trailingIcon = icon,
        labelBackground = backgroundColor,
        onSelected = onClick,
    )
}
