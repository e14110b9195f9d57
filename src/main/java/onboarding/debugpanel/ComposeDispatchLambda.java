/*
 * A composable callback whose variant, fixed at construction, chooses what it renders. Variant 0
 * draws the debug panel's StateSection from a modifier and a view state. Any other variant draws
 * HrvPanelScreen from a health data state and a UI effect. Both arguments are held as Object and
 * cast only at invocation, so a wrong pairing fails only then.
 */
package onboarding.debugpanel;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import bracelets.debug.healthmetrics.HealthDataViewState;

import app.healthmetrics.HrvPanelScreenKt;

import redux.UiEffect;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeDispatchLambda implements Function2 {
    public final int variant;
    public final Object firstArgument;
    public final Object secondArgument;

    /**
     * The third int is accepted but not stored.
     */
    public ComposeDispatchLambda(Object obj, Object obj2, int i, int i2) {
        this.variant = i2;
        this.firstArgument = obj;
        this.secondArgument = obj2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                // The incoming changed int is unboxed and discarded in both branches; each branch
                // passes updateChangedFlags(1) instead.
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                DebugPanelScreenKt.StateSection((Modifier) this.firstArgument, (OnboardingDebugPanelViewState) this.secondArgument, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                HealthDataViewState healthDataViewState = (HealthDataViewState) this.firstArgument;
                UiEffect uiEffect = (UiEffect) this.secondArgument;
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                HrvPanelScreenKt.HrvPanelScreen(healthDataViewState, uiEffect, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
