/*
 * Fills the chat LazyColumn; as a Function1 over LazyListScope it can be passed straight as the
 * column's content. Each call emits one keyed row per message, then a typing-indicator row and a
 * cancel-waiting row, and finally a bottom spacer only while the scroll state reports being at the
 * bottom.
 */
package ai.companion.chat

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.text.TextStyle
import io.getstream.chat.android.models.Channel
import m22.m_2
import chat.ui.AiChatMessageListStyle

internal class LazyListContent(
    private val items: List<m_2>,
    private val scrollState: AiChatScrollState,
    private val theme: AiChatMessageListStyle,
    private val titleStyle: TextStyle,
    private val subtitleStyle: TextStyle,
    private val spacing: Long,
    typingText: String,
    private val selectedIds: Set<String>,
    primaryTextStyle: TextStyle,
    secondaryTextStyle: TextStyle,
    listener: AiChatListener,
    onRetry: State<*>,
    onDismiss: State<*>,
    private val showTyping: Boolean,
    private val hasError: Boolean?,
    private val channel: Channel,
    private val expandedState: MutableState<Boolean>,
    private val onAction: (Any?) -> Unit,
) : Function1<LazyListScope, Unit> {

    private val emptyTextStyle = primaryTextStyle
    private val errorTextStyle = secondaryTextStyle
    private val messageKey = typingText
    private val listener = listener
    private val onScrollStateChange = onRetry
    private val onItemClick = onDismiss
    override fun invoke(lazyListScope: LazyListScope) {
        // One ChatItemContent serves every message row; rows differ only by the index passed to
        // Content.
        val itemContent = ChatItemContent(
            items,
            theme,
            titleStyle,
            subtitleStyle,
            spacing,
            messageKey,
            selectedIds,
            emptyTextStyle,
            errorTextStyle,
            listener,
            onScrollStateChange,
            onItemClick,
        )
        // Row keys come from itemKey, so a message keeps its row state when items shift; the fixed
        // keys below must not equal any itemKey result, because LazyColumn rejects duplicate keys.
        lazyListScope.items(
            count = items.size,
            key = { index -> itemKey(items[index]) },
        ) { index ->
            itemContent.Content(this, index)
        }
        lazyListScope.item(key = "typing-indicator") {
            ChatItemVisibilityContent(
                showTyping = showTyping,
                theme = theme
            )
        }
        lazyListScope.item(key = "cancel-waiting") {
            SystemMessageContent(
                hasError = hasError,
                channel = channel,
                expandedState = expandedState,
                listener = listener,
                onAction = onAction
            )
        }

        // With, for example, 5 messages, the spacer is item index 7, after indices 0 to 4 for
        // messages, 5 for typing and 6 for cancel-waiting.
        if (scrollState.isAtBottom) {
            lazyListScope.item(key = "bottom-spacer") {
                BottomSpacer()
            }
        }
    }
}
