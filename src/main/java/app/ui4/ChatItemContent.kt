/*
 * Holds one composable renderer per message-list item kind. Each renderer hands its LazyItemScope
 * receiver and the item to the matching method on CommandActionsLocal.LocalCommandActions.current.
 * That value is read when a renderer runs, not when it is stored, so the value current at that
 * point of composition does the drawing.
 */
package app.ui4

import androidx.compose.runtime.Composable
import androidx.compose.foundation.lazy.LazyItemScope
import app.ui.messagelist.DateSeparatorItem
import app.ui.messagelist.EmptyThreadPlaceholderItem
import app.ui.messagelist.ModeratedMessageItem
import app.ui.messagelist.StartOfChannelItem
import app.ui.messagelist.SystemMessageItem
import app.ui.messagelist.ThreadDateSeparatorItem
import app.ui.messagelist.TypingItem
import app.ui.messagelist.UnreadSeparatorItem
import app.ui.actions.CommandActionsLocal

/**
 * These properties are initialized once, on first use of the object, so every read of a renderer
 * returns the same lambda instance.
 */
object ChatItemContent {
    /**
     * Passes this, the item's LazyItemScope, and it, the separator item, straight through; the
     * other renderers below follow the same pattern.
     */
    val dateSeparatorContent: @Composable LazyItemScope.(DateSeparatorItem) -> Unit =
        { CommandActionsLocal.LocalCommandActions.current.DateSeparatorItemContent(this,it) }

    val unreadSeparatorContent: @Composable LazyItemScope.(UnreadSeparatorItem) -> Unit =
        { CommandActionsLocal.LocalCommandActions.current.UnreadSeparatorItemContent(this,it) }

    val threadDateSeparatorContent: @Composable LazyItemScope.(ThreadDateSeparatorItem) -> Unit =
        { CommandActionsLocal.LocalCommandActions.current.ThreadDateSeparatorItemContent(this,it) }

    val systemMessageContent: @Composable LazyItemScope.(SystemMessageItem) -> Unit =
        { CommandActionsLocal.LocalCommandActions.current.SystemMessageItemContent(this,it) }

    val moderatedMessageContent: @Composable LazyItemScope.(ModeratedMessageItem) -> Unit =
        { CommandActionsLocal.LocalCommandActions.current.ModeratedMessageItemContent(this,it) }

    val typingContent: @Composable LazyItemScope.(TypingItem) -> Unit =
        { CommandActionsLocal.LocalCommandActions.current.TypingItemContent(this,it) }

    val emptyThreadPlaceholderContent: @Composable LazyItemScope.(EmptyThreadPlaceholderItem) -> Unit =
        { CommandActionsLocal.LocalCommandActions.current.EmptyThreadPlaceholderItemContent(this,it) }

    val startOfChannelContent: @Composable LazyItemScope.(StartOfChannelItem) -> Unit =
        { CommandActionsLocal.LocalCommandActions.current.StartOfTheChannelItemContent(this,it) }
}
