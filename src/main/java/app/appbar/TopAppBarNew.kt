package app.appbar

import androidx.compose.runtime.Composable
import app.ui.components3.NavAction
import app.ui.components3.VisibilityMode

/**
 * The titled top bar with a navigation icon at its start.
 */
@Composable
fun TopAppBarNew(
    title: String,
    navigationIcon: NavAction.IconAction?,
    visibilityMode: VisibilityMode,
) {
    TitledTopAppBar(title = title, navAction = navigationIcon, visibilityMode = visibilityMode)
}
