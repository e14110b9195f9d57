/*
 * When invoked, reads the current wall-clock time and launches RetryTimestampUpdater on the
 * captured coroutine scope. The coroutine receives the message state, the Channel2, that timestamp
 * and the MutableState holders for assistant state, loading and typing. The class writes no state
 * itself, so any change to those holders is left to the launched coroutine.
 */
package ai.companion.chat;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;

import app.chat.channel.Channel2;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class LaunchSendJob implements Function0 {
    public final CoroutineScope coroutineScope;
    public final State messageRef;
    public final Channel2 chatRepository;
    public final MutableState assistantState;
    public final MutableState isLoading;
    public final MutableState isTyping;

    public LaunchSendJob(CoroutineScope coroutineScope, State messageRef, Channel2 chatRepository, MutableState assistantState, MutableState isLoading, MutableState isTyping) {
        this.coroutineScope = coroutineScope;
        this.messageRef = messageRef;
        this.chatRepository = chatRepository;
        this.assistantState = assistantState;
        this.isLoading = isLoading;
        this.isTyping = isTyping;
    }

    @Override
    public final Object invoke() {
        // The time is read once here, before launch, so the coroutine receives the moment of the
        // call rather than the moment it first runs.
        long currentTimeMillis = System.currentTimeMillis();
        BuildersKt.launch(this.coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RetryTimestampUpdater(this.messageRef, this.chatRepository, currentTimeMillis, this.assistantState, this.isLoading, this.isTyping, null));
        return Unit.INSTANCE;
    }
}
