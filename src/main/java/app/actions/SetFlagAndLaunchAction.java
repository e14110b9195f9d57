/*
 * Marks a state flag and then starts a firmware-update click coroutine, as a single callback.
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
 * Sets the captured flag to true, then passes a fresh FirmwareUpdateClickSuspend to BuildersKt.launch.
 */
public final class SetFlagAndLaunchAction implements Function0 {
    public final CoroutineScope scope;
    public final MutableState flagState;
    public final UpdateState updateState;

    public SetFlagAndLaunchAction(UpdateState updateState, CoroutineScope coroutineScope, MutableState mutableState) {
        // The fields are fixed at construction, and the scope is the second argument, not the
        // first.
        this.scope = coroutineScope;
        this.flagState = mutableState;
        this.updateState = updateState;
    }

    @Override
    public final Object invoke() {
        // The flag is set synchronously before launch, so observers of flagState see true even
        // before the coroutine starts running. If launch throws, the flag stays true.
        this.flagState.setValue(Boolean.TRUE);
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FirmwareUpdateClickSuspend(this.updateState, null));
        return Unit.INSTANCE;
    }
}
