package topbar

import androidx.compose.runtime.Composable
import app.appbar.TitledTopAppBar
import app.ui.components3.NavAction
import app.ui.components3.VisibilityMode
import navigation.TopBarNavigation
import topbarmodels.TopBarScroll

/** The titled top bar in the form the profile screen calls it: drawn by the design system's TitledTopAppBar. */
@Composable
fun TopBar(title: String, navigationIcon: TopBarNavigation, scrollBehavior: TopBarScroll) {
    val icon = navigationIcon as TopBarNavigation.Icon
    TitledTopAppBar(
        title = title,
        navAction = NavAction.IconAction(icon.icon, icon.contentDescription, icon.onClick, icon.enabled),
        visibilityMode = when (scrollBehavior) {
            is TopBarScroll.Scrollable -> VisibilityMode.ScrollVisible(scrollBehavior.state)
        },
    )
}
