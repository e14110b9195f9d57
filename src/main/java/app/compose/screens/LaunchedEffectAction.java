package app.compose.screens;

import app.screens.workout.ControlButton;
import app.workout.controls.OnStartCoroutine;
import app.scale.connecterror.ErrorScreenActionTwoCoroutine;
import app.scale.connecterror.ScaleConnectionErrorViewState;
import app.stress.dashboard.StressDashboardReloadEffect;
import stress2.StressLevelStatsDashboardViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ng2.m0_2;

/**
 * The kind selects the target type: 0 is WithdrawViewState, 1 StressLevelStatsDashboardViewState,
 * 2 ControlButton.SettingsButton, and any other value ScaleConnectionErrorViewState. A mismatched
 * target throws ClassCastException.
 */
public final class LaunchedEffectAction implements Function0 {
    public final int kind;
    public final m0_2 scope;
    public final Object target;

    public LaunchedEffectAction(int i, Object obj, m0_2 coroutineScope) {
        this.kind = i;
        this.scope = coroutineScope;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                WithdrawViewState withdrawViewState = (WithdrawViewState) this.target;
                // Every invoke passes a fresh block object to ng2.g_2.c on the stored scope, so
                // repeated clicks each hand over their own.
                ng2.g_2.c(this.scope, null, null, new CancelWithdrawClickCollector(withdrawViewState, null), 3);
                return Unit.INSTANCE;
            case 1:
                StressLevelStatsDashboardViewState dashboardViewState = (StressLevelStatsDashboardViewState) this.target;
                ng2.g_2.c(this.scope, null, null, new StressDashboardReloadEffect(dashboardViewState, null), 3);
                return Unit.INSTANCE;
            case 2:
                ControlButton.SettingsButton settingsButton = (ControlButton.SettingsButton) this.target;
                ng2.g_2.c(this.scope, null, null, new OnStartCoroutine(settingsButton, null), 3);
                return Unit.INSTANCE;
            default:
                ScaleConnectionErrorViewState errorViewState = (ScaleConnectionErrorViewState) this.target;
                ng2.g_2.c(this.scope, null, null, new ErrorScreenActionTwoCoroutine(errorViewState, null), 3);
                return Unit.INSTANCE;
        }
    }
}
