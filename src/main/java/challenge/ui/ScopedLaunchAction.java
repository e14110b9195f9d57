/*
 * One no-argument action class for three unrelated fire-and-forget launches in a captured scope,
 * selected by mode. Mode 0 starts a BlurredBottomPanelContinuation for loaded workout state, and
 * mode 1 an OpenStatsEffect for available chart state. Any other value starts a
 * NotNowClickCoroutine for permission dialog props. The argument field must hold the type its mode
 * expects, or the cast throws ClassCastException.
 */
package challenge.ui;

import app.challenges.details.ChallengeWorkoutState;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import steps.dashboard.ChartState;
import steps.dashboard.OpenStatsEffect;

import steptracker.permissions.NotNowClickCoroutine;
import steptracker.permissions.PhysicalActivityPermissionDialogProps;

public final class ScopedLaunchAction implements Function0 {
    public final int mode;
    public final CoroutineScope scope;
    public final Object argument;

    /**
     * The payload comes second and the scope last, so a call reads mode, payload, scope even
     * though the fields are declared the other way round.
     */
    public ScopedLaunchAction(int i, Object obj, CoroutineScope coroutineScope) {
        this.mode = i;
        this.scope = coroutineScope;
        this.argument = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                ChallengeWorkoutState.Loaded loadedState = (ChallengeWorkoutState.Loaded) this.argument;
                CoroutineScope this_previewOnlyContext = this.scope;
                BuildersKt.launch(this_previewOnlyContext, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BlurredBottomPanelContinuation(loadedState, null));
                return Unit.INSTANCE;
            case 1:
                ChartState.Available chartState = (ChartState.Available) this.argument;
                CoroutineScope this_previewOnlyContext2 = this.scope;
                BuildersKt.launch(this_previewOnlyContext2, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new OpenStatsEffect(chartState, null));
                return Unit.INSTANCE;
            // Every mode other than 0 and 1 lands here, so mode 2 and, say, mode 7 both launch the
            // permission coroutine.
            default:
                PhysicalActivityPermissionDialogProps props = (PhysicalActivityPermissionDialogProps) this.argument;
                CoroutineScope this_previewOnlyContext3 = this.scope;
                BuildersKt.launch(this_previewOnlyContext3, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NotNowClickCoroutine(props, null));
                return Unit.INSTANCE;
        }
    }
}
