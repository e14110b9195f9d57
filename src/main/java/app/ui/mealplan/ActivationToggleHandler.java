/*
 * One-argument callback that receives a toggle value and launches
 * MenopauseConsentScreenBFlowCollector in the captured scope with the view state, that value and
 * the captured activation source. It returns Unit immediately, and the coroutine runs without
 * being awaited.
 */
package app.ui.mealplan;

import com.jalvivo.obvibex.reduxcore.mealplans.MealPlanActivationSource;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class ActivationToggleHandler implements Function1 {
    public final CoroutineScope scope;
    public final MenopauseHealthDataViewState viewState;
    public final MealPlanActivationSource source;

    public ActivationToggleHandler(CoroutineScope coroutineScope, MenopauseHealthDataViewState menopauseHealthDataViewState, MealPlanActivationSource mealPlanActivationSource) {
        this.scope = coroutineScope;
        this.viewState = menopauseHealthDataViewState;
        this.source = mealPlanActivationSource;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument must be a non-null Boolean. Null throws NullPointerException on unboxing
        // and another type throws ClassCastException, both before anything is launched.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new MenopauseConsentScreenBFlowCollector(this.viewState, booleanValue, this.source, null));
        return Unit.INSTANCE;
    }
}
