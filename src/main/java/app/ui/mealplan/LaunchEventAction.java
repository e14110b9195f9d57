/*
 * No-argument callback that launches MenopauseConsentScreenFFlowCollector for the captured view
 * state in the captured coroutine scope, then returns Unit without waiting for it to finish.
 */
package app.ui.mealplan;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class LaunchEventAction implements Function0 {
    public final CoroutineScope scope;
    public final MenopauseHealthDataViewState viewState;

    public LaunchEventAction(CoroutineScope coroutineScope, MenopauseHealthDataViewState menopauseHealthDataViewState) {
        this.scope = coroutineScope;
        this.viewState = menopauseHealthDataViewState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // An empty context adds nothing to the scope's context, and the Job returned by launch is
        // discarded.
        BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new MenopauseConsentScreenFFlowCollector(this.viewState, null));
        return Unit.INSTANCE;
    }
}
