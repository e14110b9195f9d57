/*
 * Function0 whose behavior depends on kind: 0 launches a ScanEventCoroutine for a BraleRoState in
 * the given scope and returns Unit, and any other value searches a lazy list's visible items for
 * the last one whose index is still below the chat message count. first and second hold different
 * types per kind and are cast inside invoke.
 */
package bralero.screen;

import java.util.List;
import java.util.ListIterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import bralero.viewstate.BraleRoState;

import app.chat.input.AiAssistantUiState;

import messages.ChatMessagesState;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;

import androidx.compose.foundation.lazy.LazyListItemInfo;
import androidx.compose.foundation.lazy.LazyListState;

public final class NavigationAction implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    public NavigationAction(int n, Object obj, Object obj2) {
        this.kind = n;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                CoroutineScope coroutineScope = (CoroutineScope) this.first;
                BraleRoState braleRoState = (BraleRoState) this.second;
                BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ScanEventCoroutine(braleRoState, null));
                return Unit.INSTANCE;
            }
            default: {
                AiAssistantUiState aiAssistantUiState = (AiAssistantUiState) this.first;
                LazyListState listState = (LazyListState) this.second;
                int size = ((ChatMessagesState) aiAssistantUiState.state.messagesState.getValue()).items.size();
                // Index of the last visible item that is below the message count, or null
                List<LazyListItemInfo> list = listState.getLayoutInfo().getVisibleItemsInfo();
                // Iterates from the end of the visible list backwards, so the first match is the
                // highest visible index that is below size.
                ListIterator<LazyListItemInfo> listIterator = list.listIterator(list.size());
                while (listIterator.hasPrevious()) {
                    LazyListItemInfo pageContent = listIterator.previous();
                    // Example: 5 messages and visible indices 3, 4, 5 check 5 first, skip it, and
                    // return 4; with 0 messages nothing qualifies and null is returned.
                    if (pageContent.getIndex() < size) {
                        Integer num = pageContent.getIndex();
                        return num;
                    }
                }
                return null;
            }
        }
    }
}
