/*
 * Function0 whose behavior is picked by variant. Variants 0 and 1 launch a coroutine in the held
 * scope, SetupNowClickedEffect for the welcome scales state or ScannerHistorySaveAction for a
 * BraleRoState, and return Unit without waiting. Other values compute, with no side effects,
 * whether the chat list shows its last message, and return that as a Boolean. A caller must
 * therefore know which variant it holds in order to read the result.
 */
package app.ui.compose2;

import bralero.screen.ScannerHistorySaveAction;
import bralero.viewstate.BraleRoState;
import app.chat.input.AiAssistantUiState;
import app.chat.messages.ChatMessagesState;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import app.ui.modifier.ChatLabels;
import app.ui.modifier.PageEntry;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

/**
 * The variant decides the types of first and second. 0 takes a scope and WelcomeScalesViewState. 1
 * takes a scope and BraleRoState. Any other value takes AiAssistantUiState and ChatLabels. Wrong
 * types throw ClassCastException.
 */
public final class ScopedAction implements Function0 {
    public final int variant;
    public final Object first;
    public final Object second;

    public ScopedAction(int i, Object first, Object second) {
        this.variant = i;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        // Starts false, so the default branch reports false unless the end check below passes.
        boolean reachedEnd = false;
        switch (this.variant) {
            case 0:
                CoroutineScope coroutineScope = (CoroutineScope) this.first;
                WelcomeScalesViewState welcomeScalesViewState = (WelcomeScalesViewState) this.second;
                BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SetupNowClickedEffect(welcomeScalesViewState, null));
                return Unit.INSTANCE;
            case 1:
                CoroutineScope coroutineScope2 = (CoroutineScope) this.first;
                BraleRoState braleRoState = (BraleRoState) this.second;
                BuildersKt.launch(coroutineScope2, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ScannerHistorySaveAction(braleRoState, null));
                return Unit.INSTANCE;
            default:
                // True when the last visible item is the last message.
                AiAssistantUiState aiAssistantUiState = (AiAssistantUiState) this.first;
                ChatLabels chatLabels = (ChatLabels) this.second;
                // The message count comes from the current value of the chat view model's messages
                // state, read at invocation time.
                int size = ((ChatMessagesState) aiAssistantUiState.chatViewModel.messagesState.getValue()).messages.size();
                // A null entry is handled below by falling back to index 0.
                PageEntry pageEntry = (PageEntry) CollectionsKt.i0(chatLabels.getLayoutInfo().getVisibleItems());
                int index = pageEntry != null ? pageEntry.getIndex() : 0;
                // The size > 0 guard keeps an empty chat from counting as the end, since with size
                // 0 and index 0 the check 0 >= -1 would hold. With 10 messages, index 9 or higher
                // gives true and index 8 gives false.
                if (size > 0 && index >= size - 1) {
                    reachedEnd = true;
                }
                return Boolean.valueOf(reachedEnd);
        }
    }
}
