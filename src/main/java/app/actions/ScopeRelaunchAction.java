/*
 * Wraps a firmware-update reset-and-retry as a no-argument callback. Its coroutine runs in the
 * captured scope, and invoke returns Unit without waiting.
 */
package app.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;


/**
 * Each invoke passes a fresh FirmwareUpdateResetRetryContinuation, built from the captured
 * UpdateState and state, to BuildersKt.launch.
 */
public final class ScopeRelaunchAction implements Function0 {
    public final CoroutineScope scope;
    public final UpdateState updateState;
    public final MutableState state;

    /**
     * Takes UpdateState first and the scope second, while the fields list the scope first. Nothing
     * here is reassigned after construction.
     */
    public ScopeRelaunchAction(UpdateState updateState, CoroutineScope coroutineScope, MutableState mutableState) {
        this.scope = coroutineScope;
        this.updateState = updateState;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        // A fresh continuation per call means that two invokes in a row launch two coroutines,
        // both reading and writing the same captured state.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FirmwareUpdateResetRetryContinuation(this.updateState, this.state));
        return Unit.INSTANCE;
    }
}
