package app.ui.components2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.jalvivo.obvibex.designsystem.molecule.tablerow.LabelStyle

/**
 * A row with a title and a toggle label (written from its caller, the period tracker's cycle input page): the
 * built [TableRowLabeled] with [toggleText] as its label on [backgroundColor]; a click runs [onToggleViewClicked].
 */
@Composable
fun TableRow(
    title: String,
    toggleText: String,
    labelStyle: LabelStyle,
    modifier: Modifier = Modifier,
    backgroundColor: Color,
    onToggleViewClicked: () -> Unit,
) = TableRowLabeled(
    title = title,
    modifier = modifier,
    label = toggleText,
    labelStyle = labelStyle,
    labelBackground = backgroundColor,
    onSelected = onToggleViewClicked,
)
