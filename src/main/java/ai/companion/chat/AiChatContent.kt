/*
 * Renders the AI chat message list: a LazyColumn of the conversation with a floating
 * scroll-to-bottom button, both driven by one shared AiChatScrollState. Content builds that scroll
 * state around the lazy list state, then launches several effects that react to the list state,
 * the initial index and the controller's items. The reversed items, styles and callbacks go to
 * LazyListContent, which fills the column.
 */
package ai.companion.chat

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import app.chat.input.AiAssistantUiState
import aichat.components.ScrollToBottomButton
import io.getstream.chat.android.models.Channel
import chat.ui.AiChatMessageListStyle

/**
 * Holds all inputs so Content takes no parameters; several are forwarded under other names, for
 * example durationMillis as spacing, messageKey as typingText and isEnabled as hasError.
 */
internal class AiChatContent(
    private val aiChatState: AiAssistantUiState,
    private val initialIndex: Int,
    private val isTyping: Boolean?,
    private val messageKey: String,
    private val isEnabled: Boolean?,
    private val modifier: Modifier,
    private val theme: AiChatMessageListStyle,
    private val titleStyle: TextStyle,
    private val subtitleStyle: TextStyle,
    private val durationMillis: Long,
    private val onScrollStateChange: State<*>,
    private val onItemClick: State<*>,
    private val selectedIds: Set<String>,
    private val emptyTextStyle: TextStyle,
    private val errorTextStyle: TextStyle,
    private val listener: AiChatListener,
    private val channel: Channel,
    private val expandedState: MutableState<Boolean>,
    private val onMessageAction: (Any?) -> Unit,
) {

    @Composable
    fun Content() {
        val aiChatState = aiChatState
        val coroutineScope = rememberCoroutineScope()
        val listState = rememberLazyListState()
        val density = LocalDensity.current
        val labels = AiChatMessageListStyle.Defaults.create()
        // Remembered without keys, so it keeps the first listState, coroutineScope and aiChatState
        // for as long as this composable stays composed; the waiting check is a lambda, so it is
        // evaluated afresh each time the scroll state calls it.
        val scrollState = remember {
            AiChatScrollState(listState, { isWaitingForResponse(aiChatState) }, coroutineScope)
        }
        val items = aiChatState.chatController.c.value.a
        // Passed into the first effect and also one of its keys, so that effect restarts when this
        // flag changes and when the list switches between empty and non-empty.
        val initialScrollDone = remember { mutableStateOf(false) }
        LaunchedEffect(items.isNotEmpty(), initialScrollDone.value) {
            scrollToLatestOnStart(items, listState, initialScrollDone)
        }
        LaunchedEffect(initialIndex) {
            scrollToInitialIndex(initialIndex, scrollState, aiChatState, listState, density, labels)
        }
        // Effects keyed only on listState start once and keep running while composed, since the
        // remembered list state keeps its identity across recompositions.
        LaunchedEffect(listState) {
            AiChatScrollEffect(listState, scrollState)
        }
        LaunchedEffect(listState) {
            ScrollToBottomEffect(aiChatState, listState)
        }
        // Also keyed on items, so index tracking restarts with a fresh flow whenever the item list
        // changes.
        LaunchedEffect(listState, items) {
            ListIndexEffect(scrollState, aiChatState, listState)
        }
        LaunchedEffect(listState) {
            syncMessages(aiChatState, listState)
        }
        // The list shows the messages state in reverse order
        val reversedItems = aiChatState.chatController.c.value.a.asReversed()
        // Starts true only when isTyping is exactly true, so null counts as not typing; the
        // producer restarts whenever isTyping or messageKey changes.
        val showTyping = produceState(isTyping == true, isTyping, messageKey) {
            updateTypingState(isTyping, messageKey, scrollState)
        }.value
        WaitingScrollEffect(isEnabled, scrollState, reversedItems.size)
        Box(
            modifier = modifier
                .fillMaxWidth()
                .background(theme.backgroundColor)
                .nestedScroll(scrollState.nestedScrollConnection)
        ) {
            // Rows are laid out Top while the scroll state is at the bottom and Bottom otherwise;
            // the content is a new LazyListContent built on each recomposition.
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag("priviZaLazyColumnTestTag"),
                state = scrollState.listState,
                contentPadding = theme.contentPadding,
                verticalArrangement = if (scrollState.isAtBottom) Arrangement.Top else Arrangement.Bottom,
                content = LazyListContent(
                    items = reversedItems,
                    scrollState = scrollState,
                    theme = theme,
                    titleStyle = titleStyle,
                    subtitleStyle = subtitleStyle,
                    spacing = durationMillis,
                    typingText = messageKey,
                    selectedIds = selectedIds,
                    primaryTextStyle = emptyTextStyle,
                    secondaryTextStyle = errorTextStyle,
                    listener = listener,
                    onRetry = onScrollStateChange,
                    onDismiss = onItemClick,
                    showTyping = showTyping,
                    hasError = isEnabled,
                    channel = channel,
                    expandedState = expandedState,
                    onAction = onMessageAction,
                ),
            )
            ScrollToBottomButton(
                isVisible = scrollState.showScrollToBottom.value,
                onClick = scrollState::scrollToBottom,
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .padding(16.dp),
            )
        }
    }
}
