/*
 * Adapts the DateSeparator composable to ComposeFunction4 so that a lazy list can draw date
 * separator items with the stored message list style; the item scope is ignored.
 */
package ai.companion.chat

import aichat.components.DateSeparator
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import chat.ui.AiChatMessageListStyle
import lambdas.ComposeFunction4
import messagelist.DateSeparatorItem

class DateSeparatorRenderer(private val renderState: AiChatMessageListStyle) : ComposeFunction4 {
    @Composable
    override fun invoke(scope: LazyItemScope, dateSeparatorItem: DateSeparatorItem) {
        DateSeparator(dateSeparatorItem, renderState)
    }
}
