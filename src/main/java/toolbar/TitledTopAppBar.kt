package toolbar

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import toolbarstate.ToolbarAction

/**
 * A top bar with a title and a navigation icon, in the form the calorie settings screen calls (written from its
 * callers): the app top bar.
 */
@Composable
fun TitledTopAppBar(
    title: String,
    navigationIcon: ToolbarAction.IconAction?,
    style: ToolbarStyle,
    modifier: Modifier = Modifier,
) = topbar.TitledTopAppBar(
    title = title,
    navigationIcon = navigationIcon?.let { ToolbarItem.Icon(it.icon, it.contentDescription, it.onClick) },
    style = style,
    modifier = modifier,
)
