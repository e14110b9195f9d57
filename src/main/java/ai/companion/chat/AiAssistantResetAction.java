/*
 * Returns the assistant's chat UI to its idle state when called as a no-argument callback. It
 * launches LocalGenerationFlagUpdater on the captured scope with the message state and Channel2.
 * It then sets the assistant state to IDLE and clears the loading and typing flags. Finally it
 * calls ChatFlagSetters to turn the input-enabled flag off and the list-expanded flag on.
 */
package ai.companion.chat;

import com.jalvivo.obvibex.featureaicompanion.uicomponents.chat.AiAssistantState;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.chat.channel.Channel2;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class AiAssistantResetAction implements Function0 {
    public final CoroutineScope coroutineScope;
    public final State messageRef;
    public final Channel2 chatRepository;
    public final MutableState assistantState;
    public final MutableState isLoading;
    public final MutableState isTyping;
    public final MutableState stopFlag;
    public final MutableState visibleFlag;

    public AiAssistantResetAction(CoroutineScope coroutineScope, State messageRef, Channel2 chatRepository, MutableState assistantState, MutableState isLoading, MutableState isTyping, MutableState stopFlag, MutableState visibleFlag) {
        this.coroutineScope = coroutineScope;
        this.messageRef = messageRef;
        this.chatRepository = chatRepository;
        this.assistantState = assistantState;
        this.isLoading = isLoading;
        this.isTyping = isTyping;
        this.stopFlag = stopFlag;
        this.visibleFlag = visibleFlag;
    }

    @Override
    public final Object invoke() {
        // With CoroutineStart.DEFAULT, launch returns at once, so the state writes below do not
        // wait for the updater coroutine to finish.
        BuildersKt.launch(this.coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LocalGenerationFlagUpdater(this.messageRef, this.chatRepository, null));
        this.assistantState.setValue(AiAssistantState.IDLE);
        this.isLoading.setValue(Boolean.FALSE);
        this.isTyping.setValue(Boolean.FALSE);
        ChatFlagSetters.setInputEnabled(this.stopFlag, false);
        ChatFlagSetters.setListExpanded(this.visibleFlag, true);
        return Unit.INSTANCE;
    }
}
