package telneto.chat;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import async.CoroutineHost;
import async.CoroutineLauncher;

/**
 * Zero-argument callback that launches ScreenInitCallback for the captured state in the captured
 * scope, then returns Unit.
 */
public final class LaunchScopeAction implements Function0 {

    public final CoroutineHost scope;
    public final ChatViewState state;

    public LaunchScopeAction(CoroutineHost coroutineScope, ChatViewState chatViewState) {
        this.scope = coroutineScope;
        this.state = chatViewState;
    }

    @Override
    public final Object invoke() {
        CoroutineLauncher.launch(this.scope, null, null, new ScreenInitCallback(this.state, null), 3);
        return Unit.INSTANCE;
    }
}
