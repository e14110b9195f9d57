package app.compose.screens;

import app.screens.workout.ControlButton;
import app.workout.controls.OnEndCoroutine;
import app.stress.dashboard.StressDashboardDismissEffect;
import stress2.StressLevelStatsDashboardViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ng2.m0_2;

/**
 * The kind selects the target type: 0 is WithdrawViewState, 1 StressLevelStatsDashboardViewState,
 * and any other value ControlButton.SettingsButton. A mismatched target throws ClassCastException.
 */
public final class LaunchedActionFunction implements Function0 {
    public final int kind;
    public final m0_2 scope;
    public final Object target;

    public LaunchedActionFunction(int i, Object obj, m0_2 coroutineScope) {
        this.kind = i;
        this.scope = coroutineScope;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                WithdrawViewState withdrawViewState = (WithdrawViewState) this.target;
                // Each invoke builds a new block capturing the target and passes it to ng2.g_2.c
                // on the stored scope. The result is always Unit.
                ng2.g_2.c(this.scope, null, null, new ConfirmWithdrawClickCollector(withdrawViewState, null), 3);
                return Unit.INSTANCE;
            case 1:
                StressLevelStatsDashboardViewState dashboardViewState = (StressLevelStatsDashboardViewState) this.target;
                ng2.g_2.c(this.scope, null, null, new StressDashboardDismissEffect(dashboardViewState, null), 3);
                return Unit.INSTANCE;
            default:
                ControlButton.SettingsButton settingsButton = (ControlButton.SettingsButton) this.target;
                ng2.g_2.c(this.scope, null, null, new OnEndCoroutine(settingsButton, null), 3);
                return Unit.INSTANCE;
        }
    }
}
