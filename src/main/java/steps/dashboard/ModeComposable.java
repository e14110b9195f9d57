/*
 * Composable lambda serving two unrelated screens, chosen by which constructor built it: the first
 * sets mode 0 and renders StepsChartTooltip, the second sets mode 1 and renders
 * SkipScenariosSheet. The state and data fields hold different types in each mode and are cast
 * back in invoke.
 */
package steps.dashboard;

import androidx.compose.material.ModalBottomSheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import onboarding.debugpanel.DebugPanelScreenKt;
import onboarding.debugpanel.OnboardingDebugPanelViewState;

public final class ModeComposable implements Function2 {
    public final int mode;
    public final Modifier modifier;
    public final Object state;
    public final Object data;
    /**
     * In mode 0 this is an ordinary argument for the tooltip; in mode 1 it is the base for the
     * changed flags.
     */
    public final int changed;

    public ModeComposable(ChartState.Available state, StepsChartData data, int changed, Modifier modifier, int flags) {
        this.mode = 0;
        this.state = state;
        this.data = data;
        this.changed = changed;
        this.modifier = modifier;
    }

    public ModeComposable(Modifier modifier, ModalBottomSheetState type, OnboardingDebugPanelViewState loadingState, int changed) {
        this.mode = 1;
        this.modifier = modifier;
        this.state = type;
        this.data = loadingState;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object paramObject, Object changedObj) {
        switch (this.mode) {
            case 0: {
                ChartState.Available state = (ChartState.Available)this.state;
                StepsChartData data = (StepsChartData)this.data;
                Composer composer = (Composer)paramObject;
                // Mode 0 always passes RecomposeScopeImplKt.updateChangedFlags(1).
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                // this.changed goes in the third position as data, not as flags; for example a
                // stored 4 reaches StepsChartTooltip as 4 unchanged.
                StepsChartKt.StepsChartTooltip(state, data, this.changed, this.modifier, composer, flags);
                return Unit.INSTANCE;
            }
            // Only the two constructors set mode, to 0 or 1, so this branch runs exactly for
            // instances built by the second constructor.
            default: {
                ModalBottomSheetState type = (ModalBottomSheetState)this.state;
                OnboardingDebugPanelViewState loadingState = (OnboardingDebugPanelViewState)this.data;
                Composer composer = (Composer)paramObject;
                // Mode 1 sets bit 0 first; for example, changed 6 becomes 7 before RecomposeScopeImplKt.updateChangedFlags.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                DebugPanelScreenKt.SkipScenariosSheet(this.modifier, type, loadingState, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
