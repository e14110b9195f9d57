/*
 * Action that launches a ScreenInitCallback for the stored chat state in the stored scope each
 * time it runs.
 */
package telneto.chat;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class LaunchScopeAction implements Function0 {

    public final CoroutineScope scope;
    public final ChatViewState state;

    public LaunchScopeAction(CoroutineScope coroutineScope, ChatViewState chatViewState) {
        this.scope = coroutineScope;
        this.state = chatViewState;
    }

    @Override
    public final Object invoke() {
        // launch returns at once, so invoke does not wait for the callback to finish; in a
        // cancelled scope the callback never runs.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ScreenInitCallback(this.state, null));
        return Unit.INSTANCE;
    }
}
