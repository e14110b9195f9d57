/*
 * Captures a progress position and total plus a modifier, and on invocation renders
 * FastingOnboardingScreenKt.OnboardingProgressBar with them.
 */
package app.fasting.onboarding;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FastingRowContent implements Function2 {
    public final int current;
    public final int total;
    public final Modifier modifier;

    public FastingRowContent(int current, int total, int i, Modifier modifier) {
        this.current = current;
        this.total = total;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // The bar takes the modifier first, then current and total, which differs from this
        // constructor's order.
        FastingOnboardingScreenKt.OnboardingProgressBar(this.modifier, this.current, this.total, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
