/*
 * Callback that launches MyScaleTrackingSuspendAction for the captured MyScaleViewState in the
 * given scope and then sets the dialog flag to true.
 */
package app.events3;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;

public final class ShowDialogLaunchAction implements Function0 {
    public final MutableState dialogVisible;
    public final CoroutineScope scope;
    public final MyScaleViewState state;

    public ShowDialogLaunchAction(CoroutineScope coroutineScope, MyScaleViewState activeScaleViewState, MutableState dialogVisible) {
        this.scope = coroutineScope;
        this.dialogVisible = dialogVisible;
        this.state = activeScaleViewState;
    }

    @Override
    public final Object invoke() {
        // Order is the reverse of ShowDialogAndLaunchAction: the launch call comes first, then the
        // flag write; each invocation starts a new coroutine.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MyScaleTrackingSuspendAction(this.state, null));
        this.dialogVisible.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
