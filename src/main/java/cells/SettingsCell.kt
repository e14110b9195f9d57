package cells

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import app.ui.components2.TableRowLabeled

/**
 * A settings cell (written from its callers: the calorie settings' goal and unit cells): the design system's labeled
 * row, [value] as its label, [endIcon] as its trailing icon, [backgroundColor] behind it, [onClick] as its click.
 */
@Composable
fun SettingsCell(
    title: String,
    value: String,
    endIcon: Painter,
    backgroundColor: Color,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) = TableRowLabeled(
    title = title,
    modifier = modifier,
    label = value,
    trailingIcon = endIcon,
    labelBackground = backgroundColor,
    onSelected = onClick,
)
