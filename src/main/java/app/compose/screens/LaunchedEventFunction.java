/*
 * Zero-argument callback that launches one coroutine per call on the stored CoroutineScope. kind 0
 * runs a block over a WithdrawViewState and 1 a block over a ControlButton.SettingsButton. Any
 * other value runs a block over a PreviewDetailsViewState.Loaded. target must match the type its
 * kind expects, since the cast happens only at invoke time.
 */
package app.compose.screens;

import app.screens.workout.ControlButton;
import app.workout.controls.OnStopCoroutine;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import mealplan.preview.MealPlanPreviewLoadedReloadContinuation;
import mealplan.preview.PreviewDetailsViewState;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class LaunchedEventFunction implements Function0 {
    /**
     * Every value other than 0 and 1 falls to the meal-plan preview branch.
     */
    public final int kind;
    public final CoroutineScope scope;
    public final Object target;

    public LaunchedEventFunction(int i, Object obj, CoroutineScope coroutineScope) {
        this.kind = i;
        this.scope = coroutineScope;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                WithdrawViewState withdrawViewState = (WithdrawViewState) this.target;
                // Each invoke builds a new block capturing the target and passes it to launch
                // on the stored scope. The result is always Unit.
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ConsentsViewModel$loadUserData$1(withdrawViewState, null));
                return Unit.INSTANCE;
            case 1:
                ControlButton.SettingsButton settingsButton = (ControlButton.SettingsButton) this.target;
                // Launch returns at once and the Job is discarded, so cancellation follows the
                // scope alone.
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new OnStopCoroutine(settingsButton, null));
                return Unit.INSTANCE;
            default:
                PreviewDetailsViewState.Loaded loaded = (PreviewDetailsViewState.Loaded) this.target;
                // Each call builds a new continuation over the same Loaded snapshot captured at
                // construction, so a later state is not seen here.
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MealPlanPreviewLoadedReloadContinuation(loaded, null));
                return Unit.INSTANCE;
        }
    }
}
