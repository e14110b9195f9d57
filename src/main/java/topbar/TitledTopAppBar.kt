package topbar

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import toolbar.ToolbarItem
import toolbar.ToolbarStyle

/**
 * A top bar with a title and a navigation icon, in the form the macros edit screen calls (written
 * from its callers): the app top bar.
 */
@Composable
fun TitledTopAppBar(
    title: String,
    navigationIcon: ToolbarItem?,
    style: ToolbarStyle,
    modifier: Modifier = Modifier,
) {
    AppTopBar(modifier = modifier, title = title, navigationIcon = navigationIcon, style = style)
}
