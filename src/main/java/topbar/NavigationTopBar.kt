/*
 * Draws a 56dp full-width row whose only content is the navigation action's icon button, on the
 * caller's background color. The action's tint is used as given, with no theme fallback, and its
 * enabled flag gates the tap.
 */
package topbar

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import actions.TopBarAction

/** A 56dp top bar with only its navigation action at the start, over backgroundColor. */
@Composable
fun TopBar(
    navigationAction: TopBarAction,
    backgroundColor: Color,
) {
    // The background comes before the padding, so the color also fills the 4dp side insets.
    Row(
        modifier = Modifier.fillMaxWidth().height(56.dp).background(backgroundColor).padding(horizontal = 4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // This when covers every TopBarAction subtype, so adding a subtype forces a branch to be
        // written here.
        when (navigationAction) {
            is TopBarAction.Icon -> IconButton(onClick = navigationAction.onClick, enabled = navigationAction.enabled) {
                Icon(
                    painter = navigationAction.painter,
                    contentDescription = navigationAction.contentDescription,
                    tint = navigationAction.tint,
                )
            }
        }
    }
}
