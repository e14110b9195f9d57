package app.chat.viewmodel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.coroutines.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;

public final class ScopeLauncher implements Function0 {
    public final CoroutineScope scope;
    public final TrackCycleChangedDialogViewState handler;

    public ScopeLauncher(CoroutineScope coroutineScope, TrackCycleChangedDialogViewState stateHandler) {
        this.scope = coroutineScope;
        this.handler = stateHandler;
    }

    @Override
    public final Object invoke() {
        // A new job object per invoke, so each call launches a separate coroutine. Nothing here
        // cancels earlier ones.
        TrackCycleChangedModalScreenKt.ViewStateJob block = new TrackCycleChangedModalScreenKt.ViewStateJob(handler, null);
        // Launches the block in the scope with the default context and start mode
        CoroutineLauncher.launch(scope, null, null, block, 3);
        return Unit.INSTANCE;
    }
}
