/*
 * Stores a navigation bar's modifier, back and next callbacks and enabled flag, and when invoked
 * by Compose renders FastingOnboardingScreenKt.OnboardingNavigationBar with them, returning Unit.
 */
package app.fasting.onboarding;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ToggleContent implements Function2 {
    public final Modifier modifier;
    public final Function0 onBackClick;
    public final Function0 onNextClick;
    public final boolean enabled;

    public ToggleContent(int i, Modifier modifier, Function0 onBackClick, Function0 onNextClick, boolean enabled) {
        this.enabled = enabled;
        this.onBackClick = onBackClick;
        this.onNextClick = onNextClick;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // OnboardingNavigationBar takes the changed flags and the Composer first, then the
        // modifier, the two callbacks and finally the enabled flag.
        FastingOnboardingScreenKt.OnboardingNavigationBar(RecomposeScopeImplKt.updateChangedFlags(1), composer, modifier, onBackClick, this.onNextClick, enabled);
        return Unit.INSTANCE;
    }
}
