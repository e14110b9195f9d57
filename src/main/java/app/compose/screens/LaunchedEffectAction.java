/*
 * Zero-argument callback that launches a coroutine on the stored CoroutineScope at each call, with
 * the body chosen by kind. 0 takes a WithdrawViewState, 1 a StressLevelStatsDashboardViewState, 2
 * a ControlButton.SettingsButton. Any other value treats target as a
 * ScaleConnectionErrorViewState. The constructor does no checking, so kind and target must be
 * paired by the caller or the cast throws on invoke.
 */
package app.compose.screens;

import app.screens.workout.ControlButton;
import app.workout.controls.OnStartCoroutine;
import app.scale.connecterror.ErrorScreenActionTwoCoroutine;
import app.scale.connecterror.ScaleConnectionErrorViewState;
import app.stress.dashboard.StressDashboardReloadEffect;
import stress2.StressLevelStatsDashboardViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class LaunchedEffectAction implements Function0 {
    /**
     * Values 0, 1 and 2 have their own branch and every other value uses the scale connection
     * error branch.
     */
    public final int kind;
    public final CoroutineScope scope;
    public final Object target;

    public LaunchedEffectAction(int i, Object obj, CoroutineScope coroutineScope) {
        this.kind = i;
        this.scope = coroutineScope;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                WithdrawViewState withdrawViewState = (WithdrawViewState) this.target;
                // Every invoke passes a fresh block object to launch on the stored scope, so
                // repeated clicks each hand over their own.
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CancelWithdrawClickCollector(withdrawViewState, null));
                return Unit.INSTANCE;
            case 1:
                StressLevelStatsDashboardViewState dashboardViewState = (StressLevelStatsDashboardViewState) this.target;
                // CoroutineStart.DEFAULT schedules the body right away on the scope's dispatcher,
                // and invoke returns Unit without waiting for it.
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StressDashboardReloadEffect(dashboardViewState, null));
                return Unit.INSTANCE;
            case 2:
                ControlButton.SettingsButton settingsButton = (ControlButton.SettingsButton) this.target;
                // Launched with no extra context, so the scope's own context applies.
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new OnStartCoroutine(settingsButton, null));
                return Unit.INSTANCE;
            default:
                ScaleConnectionErrorViewState errorViewState = (ScaleConnectionErrorViewState) this.target;
                // Unlike the other branches, this block is built from the state alone, with no
                // second constructor argument.
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ErrorScreenActionTwoCoroutine(errorViewState));
                return Unit.INSTANCE;
        }
    }
}
