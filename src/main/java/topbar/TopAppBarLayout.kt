package topbar

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.components3.NavAction
import navbar.TopAppBarType

/**
 * A top bar with a title, a navigation button and at most one action on the right (written from
 * its callers): the titled app bar. [type] is the bar's look; the default is the only one.
 */
@Composable
fun TopAppBarLayout(
    title: String,
    navigation: NavAction.IconAction?,
    rightFirst: NavAction? = null,
    type: TopAppBarType = TopAppBarType.Default,
    modifier: Modifier = Modifier,
) {
    app.appbar.TitledTopAppBar(
        modifier = modifier,
        title = title,
        navAction = navigation,
        action = rightFirst,
    )
}

/**
 * A root screen's titled bar with its actions on the right in the order given (written from its
 * callers): the titled app bar with the last action rightmost, on [color].
 */
@Composable
fun TitledTopAppBar(
    modifier: Modifier = Modifier,
    title: String,
    color: androidx.compose.ui.graphics.Color,
    actions: Array<NavAction>,
) {
    app.appbar.TitledTopAppBar(
        modifier = modifier,
        title = title,
        action = actions.lastOrNull(),
        extraAction = actions.getOrNull(actions.size - 2),
        backgroundColor = color,
    )
}
