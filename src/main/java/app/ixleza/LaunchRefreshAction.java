package app.ixleza;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import coroutines.CoroutineLauncher;
import coroutines.CoroutineScope;

import app.compose.scope.MutableState;
import flow.ActionFlow;

public final class LaunchRefreshAction implements Function0 {
    public final CoroutineScope scope;
    public final ActionFlow repository;
    public final MutableState flagState;

    /**
     * The constructor takes flagState before repository, unlike the field order.
     */
    public LaunchRefreshAction(CoroutineScope scope, MutableState flagState, ActionFlow repository) {
        this.scope = scope;
        this.repository = repository;
        this.flagState = flagState;
    }

    @Override
    public final Object invoke() {
        // Each call launches another ResetLoadingCoroutine, with no guard against overlap.
        ResetLoadingCoroutine coroutine = new ResetLoadingCoroutine(repository, flagState, null);
        CoroutineLauncher.launch(scope, null, null, coroutine, 3);
        return Unit.a;
    }
}
