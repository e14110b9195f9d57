/*
 * Builds the content of one chat row: it looks up the message at the given index and hands it,
 * with the ReactionSortingByFirstReactionAt ordering, to the g extension on LazyItemScope together
 * with four slot lambdas for labels, a divider, the message body and the footer. The styles,
 * spacing, selection set, listener and the two State values stored in the constructor are only
 * forwarded into those slots.
 */
package ai.companion.chat

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.text.TextStyle
import io.getstream.chat.android.models.ReactionSortingByFirstReactionAt
import m22.m_2
import chat.ui.AiChatMessageListStyle
import app.ui4.g

internal class ChatItemContent(
    private val items: List<m_2>,
    private val theme: AiChatMessageListStyle,
    private val titleStyle: TextStyle,
    private val subtitleStyle: TextStyle,
    private val spacing: Long,
    private val typingText: String,
    private val selectedIds: Set<String>,
    private val primaryTextStyle: TextStyle,
    private val secondaryTextStyle: TextStyle,
    private val listener: AiChatListener,
    private val onRetry: State<*>,
    private val onDismiss: State<*>,
) {

    @Composable
    fun Content(
        lazyItemScope: LazyItemScope,
        index: Int,
    ) {
        // index comes from LazyListContent's items(count = items.size) over the same list, so it
        // stays in range.
        val messageItem = items[index]
        val reactionSorting = ReactionSortingByFirstReactionAt
        lazyItemScope.g(
            messageItem,
            reactionSorting,
            leadingContent = {
                ChatLabels(theme)
            },
            dividerContent = {
                MessageDivider()
            },
            centerContent = {
                MessageItemContent(theme, titleStyle, subtitleStyle, spacing)
            },
            footerContent = {
                MessageFooterContent(
                    typingText,
                    theme,
                    selectedIds,
                    primaryTextStyle,
                    secondaryTextStyle,
                    spacing,
                    listener,
                    onRetry,
                    onDismiss
                )
            },
        )
    }
}
