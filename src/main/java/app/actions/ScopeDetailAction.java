/*
 * Wraps a firmware-update reset as a no-argument callback. The captured scope runs the coroutine,
 * and invoke returns before it completes.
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
 * Each invoke passes a fresh FirmwareUpdateResetContinuation, built from the captured UpdateState
 * and state, to BuildersKt.launch.
 */
public final class ScopeDetailAction implements Function0 {
    public final CoroutineScope scope;
    public final UpdateState updateState;
    public final MutableState state;

    /**
     * Takes updateState before the scope, unlike the field order. The fields are assigned once and
     * never changed.
     */
    public ScopeDetailAction(UpdateState updateState, CoroutineScope coroutineScope, MutableState mutableState) {
        this.scope = coroutineScope;
        this.updateState = updateState;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        // Each call builds a new continuation, so two quick invokes start two independent
        // coroutines that share the same state.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FirmwareUpdateResetContinuation(this.updateState, this.state));
        return Unit.INSTANCE;
    }
}
