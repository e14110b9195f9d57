package app.ui.components2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter

/**
 * The labeled row in the form the steps dashboard's goal rows call it: [label] as the row's title, [value] as its
 * label, [valueIcon] as its trailing icon, [onClick] as its click.
 */
@Composable
fun TableRowLabeled(
    label: String,
    valueIcon: Painter,
    modifier: Modifier = Modifier,
    value: String? = null,
    onClick: (() -> Unit)? = null,
) = TableRowLabeled(title = label, value = value, icon = valueIcon, modifier = modifier, onClick = onClick)
