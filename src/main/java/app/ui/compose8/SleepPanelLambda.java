/*
 * A composable content callback with two modes, set by the constructor used. Kind 0 draws
 * SignalsSelectorScreen for a stored view model. Kind 1 reads a fragment's lazy store and draws
 * BandDataEffectPopup from its state flow and effects flow, unless Compose can skip it.
 */
package app.ui.compose8;

import androidx.compose.runtime.Composer;

import com.jalvivo.obvibex.bracelets.screen.debug.healthdata.healthMetrics.sleep.HealthMetricsDebugSleepPanelFragment;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import torsarex.HealthMetricsDebugSleepPanelKt;
import torsarex.SleepPanelStore;
import torsarex.SleepPanelViewState;

import androidx.compose.runtime.SnapshotStateKt;

public final class SleepPanelLambda implements Function2 {
    public final int kind;
    public final Object target;

    /**
     * The int argument is not stored, and this constructor always sets kind 0.
     */
    public SleepPanelLambda(SignalsSelectorViewModel signalsSelectorViewModel, int i) {
        this.kind = 0;
        this.target = signalsSelectorViewModel;
    }

    /**
     * This sets kind 1, and the fragment's store field is read on each invoke.
     */
    public SleepPanelLambda(HealthMetricsDebugSleepPanelFragment healthMetricsDebugSleepPanelFragment) {
        this.kind = 1;
        this.target = healthMetricsDebugSleepPanelFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                SignalsSelectorViewModel signalsSelectorViewModel = (SignalsSelectorViewModel) this.target;
                ((Integer) obj2).intValue();
                // The flags do not come from the caller, and updateChangedFlags(9) is passed
                // instead.
                SignalsSelectorScreenKt.SignalsSelectorScreen(signalsSelectorViewModel,
                        (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(9));
                return Unit.INSTANCE;
            default:
                // The store is cast to kotlin.Lazy, and getValue is called on it twice below, once
                // for the state flow and once for the effects.
                Object obj3 = ((HealthMetricsDebugSleepPanelFragment) this.target).store;
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // This uses the same skip rule as SignalsSelectorLambda, so low two bits equal to
                // 2 with a skipping composer jump to the group end.
                if ((((intValue & 3) != 2) || !composer.getSkipping())) {
                    // The state flow is collected into Compose state and its current value is
                    // passed, while the effects flow is collected separately and passed as its own
                    // argument.
                    HealthMetricsDebugSleepPanelKt.BandDataEffectPopup(
                            (SleepPanelViewState) SnapshotStateKt.collectStateFlow(
                                            ((SleepPanelStore) ((kotlin.Lazy) obj3).getValue()).state,
                                            composer, 0)
                                    .getValue(),
                            SnapshotStateKt.collectFlow(
                                    ((SleepPanelStore) ((kotlin.Lazy) obj3).getValue()).uiEffectsProvider.effects(
                                    ), null, null, composer, 48, 2), composer, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
