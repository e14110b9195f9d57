/*
 * Default content for the reaction picker's overflow slot: it hands the icon resource and click
 * callback to the locally provided MoreReactionsButton.
 */
package app.ui.layout

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import theme.CommandActionsLocal

internal object ReactionPickerDefaults {
    internal val reactionItemContent: @Composable RowScope.(() -> Unit, Int) -> Unit = { onClick, iconRes ->
        CommandActionsLocal.LocalChatComponents.current.MoreReactionsButton(
            iconRes,
            onClick,
        )
    }
}
