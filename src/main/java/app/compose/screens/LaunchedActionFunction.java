/*
 * Zero-argument callback that starts one coroutine on a stored CoroutineScope each time it runs.
 * kind picks the coroutine body: 0 for a WithdrawViewState, 1 for a
 * StressLevelStatsDashboardViewState, any other value for a ControlButton.SettingsButton. target
 * is cast to the type its kind expects, so a mismatched pair fails with ClassCastException only
 * when invoked.
 */
package app.compose.screens;

import app.screens.workout.ControlButton;
import app.workout.controls.OnEndCoroutine;
import app.stress.dashboard.StressDashboardDismissEffect;
import stress2.StressLevelStatsDashboardViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class LaunchedActionFunction implements Function0 {
    /**
     * Fixed at construction. Values other than 0 and 1 all fall to the settings-button branch.
     */
    public final int kind;
    public final CoroutineScope scope;
    public final Object target;

    public LaunchedActionFunction(int i, Object obj, CoroutineScope coroutineScope) {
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
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ConfirmWithdrawClickCollector(withdrawViewState, null));
                return Unit.INSTANCE;
            case 1:
                StressLevelStatsDashboardViewState dashboardViewState = (StressLevelStatsDashboardViewState) this.target;
                // The Job returned by launch is dropped, so this coroutine ends only on its own or
                // when the scope is cancelled.
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StressDashboardDismissEffect(dashboardViewState, null));
                return Unit.INSTANCE;
            default:
                ControlButton.SettingsButton settingsButton = (ControlButton.SettingsButton) this.target;
                // Same launch pattern as the other branches: default start and no extra context,
                // so it runs in whatever context the scope supplies.
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new OnEndCoroutine(settingsButton, null));
                return Unit.INSTANCE;
        }
    }
}
