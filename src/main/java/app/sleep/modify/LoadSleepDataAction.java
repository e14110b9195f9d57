/*
 * A no-argument callback that sets a flag state to true through
 * AddOrEditSleepDataPointScreenKt.setFlag and then launches SyncStepsDataCoroutine for the held
 * view state in the held scope. It returns Unit right away and does not wait for the coroutine.
 */
package app.sleep.modify;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class LoadSleepDataAction implements Function0 {
    public final CoroutineScope scope;
    public final MutableState flagState;
    public final AddOrEditSleepDataPointViewState viewState;

    public LoadSleepDataAction(CoroutineScope coroutineScope, MutableState mutableState, AddOrEditSleepDataPointViewState addOrEditSleepDataPointViewState) {
        this.scope = coroutineScope;
        this.flagState = mutableState;
        this.viewState = addOrEditSleepDataPointViewState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The flag is written before the launch, so it already reads true by the time the
        // coroutine is scheduled with DEFAULT start.
        AddOrEditSleepDataPointScreenKt.setFlag(this.flagState, true);
        BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new AddOrEditSleepDataPointScreenKt.SyncStepsDataCoroutine(this.viewState, null));
        return Unit.INSTANCE;
    }
}
