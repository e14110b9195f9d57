/*
 * A composable callback that renders DebugPanelScreenKt.BottomSheets for the captured view state,
 * reusing the changed flags captured at construction.
 */
package onboarding.debugpanel;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StateComposeLambda implements Function2 {
    public final OnboardingDebugPanelViewState $state;
    public final int $$changed;

    public StateComposeLambda(OnboardingDebugPanelViewState onboardingDebugPanelViewState, int i) {
        this.$state = onboardingDebugPanelViewState;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Bit 0 is always set on top of the captured flags, so 0 becomes 1 and 6 becomes 7; the
        // invocation's own flags are ignored.
        DebugPanelScreenKt.BottomSheets(this.$state, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
