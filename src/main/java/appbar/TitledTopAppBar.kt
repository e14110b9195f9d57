package appbar

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import toolbar.Action
import toolbar.toToolbarItem
import topbar.AppTopBar

/**
 * A top bar without a title, with a navigation and an action icon (written from its callers): the
 * app top bar. iconStyle is the colour behind the icons, which that bar leaves clear.
 */
@Composable
fun TitledTopAppBar(
    modifier: Modifier = Modifier,
    navigationIcon: Action.IconAction?,
    actionIcon: Action.IconAction?,
    iconStyle: Color,
) {
    AppTopBar(
        modifier = modifier,
        navigationIcon = navigationIcon?.toToolbarItem(),
        actionIcon = actionIcon?.toToolbarItem(),
    )
}
