package app.ui.components2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.jalvivo.obvibex.designsystem.molecule.tablerow.LabelStyle
import app.render.composeBody
import app.theme.LocaleTheme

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

/**
 * The switch row in the compiled form that the first commit's `SelectableItem` calls by this file's
 * class name: every argument, then the changed flags and the plugin's default mask (4 the modifier,
 * 8 the row colour, 16 [enabled] left at their defaults); draws [TableRowSwitch] with this composer.
 */
@JvmName("TableRowSwitch")
fun TableRowSwitch(
    title: String,
    checked: Boolean,
    modifier: Modifier,
    labelBackground: Color,
    enabled: Boolean,
    onSelected: ((Boolean) -> Unit)?,
    composer: Composer,
    changed: Int,
    default: Int,
) = composer.composeBody {
    TableRowSwitch(
        title = title,
        checked = checked,
        modifier = if (default and 4 != 0) Modifier else modifier,
        labelBackground = if (default and 8 != 0) LocaleTheme.colors.backgroundPrimary else labelBackground,
        enabled = if (default and 16 != 0) true else enabled,
        onSelected = onSelected,
    )
}
