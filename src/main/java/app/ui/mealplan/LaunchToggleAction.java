/*
 * Boolean callback that launches MenopauseConsentScreenHFlowCollector in the captured scope with
 * the captured view state and the received value, then returns Unit at once.
 */
package app.ui.mealplan;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class LaunchToggleAction implements Function1 {
    public final CoroutineScope scope;
    public final MenopauseHealthDataViewState viewState;

    public LaunchToggleAction(CoroutineScope coroutineScope, MenopauseHealthDataViewState menopauseHealthDataViewState) {
        this.scope = coroutineScope;
        this.viewState = menopauseHealthDataViewState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // A null or non-Boolean argument fails here, before the launch; each valid call starts its
        // own coroutine.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new MenopauseConsentScreenHFlowCollector(this.viewState, booleanValue, null));
        return Unit.INSTANCE;
    }
}
