/*
 * Click action that starts a ListScrollEffect for the captured view state in the captured
 * coroutine scope. Each invocation schedules a new coroutine with the default start and no extra
 * context, and returns without waiting for it to finish.
 */
package app.meltato;

import com.jalvivo.obvibex.featurescales.screens.myscale.details.ListScrollEffect;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

public final class MeltaToLaunchAction implements Function0 {
    public final CoroutineScope scope;
    public final MeltaToDetailsViewState state;

    public MeltaToLaunchAction(CoroutineScope coroutineScope, MeltaToDetailsViewState meltaToDetailsViewState) {
        this.scope = coroutineScope;
        this.state = meltaToDetailsViewState;
    }

    @Override
    public final Object invoke() {
        kotlinx.coroutines.BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ListScrollEffect(this.state, null));
        return Unit.INSTANCE;
    }
}
