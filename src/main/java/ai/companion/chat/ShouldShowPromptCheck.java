/*
 * Returns true only when the chat messages state is not loading, the list holds more than three
 * items, and the first visible item's index is at most 3.
 */
package ai.companion.chat;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import app.chat.input.AiAssistantUiState;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListItemInfo;
import androidx.compose.foundation.lazy.LazyListLayoutInfo;
import messages.ChatMessagesState;

public final class ShouldShowPromptCheck implements Function0 {
    public final LazyListState pager;
    public final AiAssistantUiState uiState;

    public ShouldShowPromptCheck(LazyListState pager, AiAssistantUiState uiState) {
        this.pager = pager;
        this.uiState = uiState;
    }

    @Override
    public final Object invoke() {
        LazyListLayoutInfo pages = this.pager.getLayoutInfo();
        int count = pages.getTotalItemsCount();
        LazyListItemInfo pageEntry = (LazyListItemInfo) CollectionsKt.firstOrNull(pages.getVisibleItemsInfo());
        // With no visible items the index becomes Integer.MAX_VALUE, which fails the index <= 3
        // test, so an empty viewport yields false.
        int index = pageEntry != null ? pageEntry.getIndex() : Integer.MAX_VALUE;
        return !((ChatMessagesState) this.uiState.chatState.messagesState.getValue()).isLoading && count > 0 && count > 3 && index <= 3;
    }
}
