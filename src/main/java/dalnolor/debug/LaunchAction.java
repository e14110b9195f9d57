/*
 * Callback that, on each invoke, creates a CurrentDayUpdater coroutine over the stored
 * MutableState and view state and launches it on the stored scope. Each call starts a separate
 * coroutine, and nothing here stops several from running at once when it is invoked repeatedly.
 */
package dalnolor.debug;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class LaunchAction implements Function0 {
    public final MutableState navigator;
    public final DalnoLorDebugViewState content;
    public final CoroutineScope scope;
    public LaunchAction(CoroutineScope coroutineScope, MutableState mutableState, DalnoLorDebugViewState dalnoLorDebugViewState) {
        this.scope = coroutineScope;
        this.navigator = mutableState;
        this.content = dalnoLorDebugViewState;
    }

@Override
    public final Object invoke() {
    CurrentDayUpdater divUpdater = new CurrentDayUpdater(this.navigator, this.content, null);
    BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, divUpdater);
    return Unit.INSTANCE;
}
}
