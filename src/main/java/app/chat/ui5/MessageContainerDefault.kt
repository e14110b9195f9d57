/*
 * Draws the unread label as the lazy list row for an unread separator item.
 */
package app.chat.ui5

import androidx.compose.runtime.Composable
import androidx.compose.foundation.lazy.LazyItemScope
import chat.UnreadSeparatorItem

internal class MessageContainerDefault {
    @Composable
    operator fun invoke(scope: LazyItemScope, item: UnreadSeparatorItem) {
        UnreadLabel()
    }
}
