package ai.companion.chat;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import app.chat.input.AiAssistantUiState;
import app.ui.modifier.ChatLabels;
import app.ui.modifier.PageEntry;
import app.ui.modifier.PageList;
import messages.ChatMessagesState;

public final class ShouldShowPromptCheck implements Function0 {
    public final ChatLabels pager;
    public final AiAssistantUiState uiState;

    public ShouldShowPromptCheck(ChatLabels pager, AiAssistantUiState uiState) {
        this.pager = pager;
        this.uiState = uiState;
    }

    @Override
    public final Object invoke() {
        PageList pages = this.pager.getPages();
        int count = pages.getCount();
        PageEntry pageEntry = (PageEntry) CollectionsKt.firstOrNull(pages.getVisibleEntries());
        // With no visible entry the index is Integer.MAX_VALUE, so the check below is false.
        int index = pageEntry != null ? pageEntry.getIndex() : Integer.MAX_VALUE;
        // True only when not loading, there are more than 3 items and the first visible index is
        // at most 3. For example, 5 items with index 2 gives true.
        return !((ChatMessagesState) this.uiState.chatState.messagesState.getValue()).isLoading && count > 0 && count > 3 && index <= 3;
    }
}
