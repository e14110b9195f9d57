/*
 * A composable callback that renders DebugPanelScreenKt.NavigationSection with a captured modifier
 * and debug-panel view state.
 */
package onboarding.debugpanel;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModifierStateComposeLambda implements Function2 {
    public final Modifier $modifier;
    public final OnboardingDebugPanelViewState $state;

    /**
     * The trailing int is accepted but dropped.
     */
    public ModifierStateComposeLambda(Modifier modifier, OnboardingDebugPanelViewState onboardingDebugPanelViewState, int i) {
        this.$modifier = modifier;
        this.$state = onboardingDebugPanelViewState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The changed flags from the invocation are unboxed and ignored; updateChangedFlags(1) is
        // passed instead.
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        DebugPanelScreenKt.NavigationSection(this.$modifier, this.$state, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
