/*
 * A composable callback that renders DebugPanelScreenKt.ParametersSheet from a captured modifier,
 * bottom-sheet state and view state. It forwards the changed flags captured at construction, not
 * the ones it is invoked with.
 */
package onboarding.debugpanel;

import androidx.compose.material.ModalBottomSheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StyledComposeLambda implements Function2 {
    public final Modifier $modifier;
    public final ModalBottomSheetState $style;
    public final OnboardingDebugPanelViewState $viewModel;
    public final int $$changed;

    public StyledComposeLambda(Modifier modifier, ModalBottomSheetState style, OnboardingDebugPanelViewState onboardingDebugPanelViewState, int i) {
        this.$modifier = modifier;
        this.$style = style;
        this.$viewModel = onboardingDebugPanelViewState;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // OR-ing in 1 sets bit 0 on top of the captured flags, so 4 becomes 5 and 5 stays 5; the
        // incoming int is discarded.
        DebugPanelScreenKt.ParametersSheet(this.$modifier, this.$style, this.$viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
