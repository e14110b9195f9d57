/*
 * Zero-argument action that launches one coroutine in the stored scope, picked by kind. Kind 0
 * runs ScanSectionFirstActionCoroutine for the tracker debug state, kind 1 runs
 * PelviVanClickHandler3 for a connected simulator state, and kind 2 runs
 * EditMealOFieldContinuation for an edit-meal state. Any other kind runs BackClickCollector for a
 * withdraw-consent state.
 */
package app.ui.compose6;

import band.debug.SimulatorScreenKt.PelviVanClickHandler3;
import band.debug.SimulatorScreenState;
import com.jalvivo.obvibex.calorie.tracker.ui.editmeal.CalorieTrackerEditMealViewState;
import com.jalvivo.obvibex.calorie.tracker.ui.editmeal.EditMealScreenKt.EditMealOFieldContinuation;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import menopause.consent.withdraw.WithdrawConsentScreenKt.BackClickCollector;
import menopause.consent.withdraw.WithdrawConsentViewState;

public final class LaunchAction2 implements Function0 {
    public final int kind;
    public final CoroutineScope scope;
    public final Object payload;

    /**
     * Arguments arrive as kind, payload, scope, as in LaunchAction; the payload's runtime type
     * must fit the kind, or invoke throws ClassCastException.
     */
    public LaunchAction2(int kind, Object payload, CoroutineScope scope) {
        this.kind = kind;
        this.scope = scope;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                FitnessTrackerDebugViewState viewState = (FitnessTrackerDebugViewState) payload;
                // launch uses an empty context and default start and returns at once, so invoke
                // never waits for the coroutine, and any failure in it goes to the scope rather
                // than to the caller.
                BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ScanSectionFirstActionCoroutine(viewState, null));
                return Unit.INSTANCE;
            }
            case 1: {
                SimulatorScreenState.Connected viewState = (SimulatorScreenState.Connected) payload;
                BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new PelviVanClickHandler3(viewState, null));
                return Unit.INSTANCE;
            }
            case 2: {
                CalorieTrackerEditMealViewState viewState = (CalorieTrackerEditMealViewState) payload;
                BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new EditMealOFieldContinuation(viewState, null));
                return Unit.INSTANCE;
            }
            // For example, kind 7 falls through to this branch and requires a
            // WithdrawConsentViewState payload.
            default: {
                WithdrawConsentViewState viewState = (WithdrawConsentViewState) payload;
                BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new BackClickCollector(viewState, null));
                return Unit.INSTANCE;
            }
        }
    }
}
