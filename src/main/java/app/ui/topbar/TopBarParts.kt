package app.ui.topbar

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.theme.typographyLocal

/**
 * The bar's navigation button: the action's icon in its tint, clickable while the action is enabled.
 */
@Composable
fun TopBarNavigationIcon(action: TopBarAction.IconAction) {
    IconButton(onClick = action.onClick, enabled = action.enabled) {
        Icon(action.icon, contentDescription = action.contentDescription, tint = action.tint)
    }
}

/**
 * The bar's title on one line, in the tint of the navigation button beside it.
 */
@Composable
fun TopBarTitle(title: String, navigationAction: TopBarAction.IconAction) {
    Text(
        text = title,
        modifier = Modifier.padding(end = 16.dp),
        color = navigationAction.tint,
        style = typographyLocal.current.h3,
        maxLines = 1,
        overflow = TextOverflow.Ellipsis,
    )
}
