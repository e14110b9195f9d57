/*
 * Boolean callback that launches MenopauseConsentScreenGFlowCollector in the captured scope with
 * the captured view state and the received value, returning Unit at once.
 */
package app.ui.mealplan;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class LaunchFlagAction implements Function1 {
    public final CoroutineScope scope;
    public final MenopauseHealthDataViewState viewState;

    public LaunchFlagAction(CoroutineScope coroutineScope, MenopauseHealthDataViewState menopauseHealthDataViewState) {
        this.scope = coroutineScope;
        this.viewState = menopauseHealthDataViewState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Unboxing requires a non-null Boolean; null throws NullPointerException before the
        // launch.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        // The flag passed is the one received at call time, and each call starts a separate
        // coroutine.
        BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new MenopauseConsentScreenGFlowCollector(this.viewState, booleanValue, null));
        return Unit.INSTANCE;
    }
}
