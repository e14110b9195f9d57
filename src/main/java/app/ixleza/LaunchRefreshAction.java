/*
 * Click handler that launches a ResetLoadingCoroutine in the captured CoroutineScope, giving it
 * the repository flow and the flag state. invoke returns at once without waiting for the
 * coroutine.
 */
package app.ixleza;

import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.functions.Function0;


import actions.ActionFlow;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class LaunchRefreshAction implements Function0 {
    public final CoroutineScope scope;
    public final ActionFlow repository;
    public final MutableState flagState;

    /**
     * The parameter order is scope, flagState, repository, which differs from the field order, so
     * callers must pass arguments in this order.
     */
    public LaunchRefreshAction(CoroutineScope scope, MutableState flagState, ActionFlow repository) {
        this.scope = scope;
        this.repository = repository;
        this.flagState = flagState;
    }

    @Override
    public final Object invoke() {
        ResetLoadingCoroutine coroutine = new ResetLoadingCoroutine(repository, flagState, null);
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, coroutine);
        return kotlin.Unit.INSTANCE;
    }
}
