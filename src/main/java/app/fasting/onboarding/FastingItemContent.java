/*
 * Holds the arguments for one onboarding page and, when Compose invokes it with a Composer and an
 * Integer, passes them unchanged to FastingOnboardingScreenKt.OnboardingPage, returning Unit.
 */
package app.fasting.onboarding;

import androidx.compose.runtime.Composer;

import com.jalvivo.obvibex.fasting.screens.redux.FastingViewState;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FastingItemContent implements Function2 {
    public final FastingViewState.OnboardingViewState viewState;
    /**
     * invoke never calls this itself; it is only handed to OnboardingPage.
     */
    public final Function0 onClick;
    /**
     * Passed on as given, null included; how a null icon is drawn is decided by OnboardingPage.
     */
    public final Integer iconRes;
    public final String title;
    public final String description;

    public FastingItemContent(FastingViewState.OnboardingViewState viewState, Integer iconRes, String title, String description, Function0 onClick, int i1) {
        this.viewState = viewState;
        this.iconRes = iconRes;
        this.title = title;
        this.description = description;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        FastingOnboardingScreenKt.OnboardingPage(viewState, iconRes, title, description, onClick, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(9));
        return Unit.INSTANCE;
    }
}
