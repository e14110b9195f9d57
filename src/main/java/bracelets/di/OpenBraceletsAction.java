package bracelets.di;

import app.triggers.ForegroundRateLimitLogger;

import app.uri.DeepLinkNavigation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Navigates to the bracelets band deep link.
 */
public final class OpenBraceletsAction implements Function0 {
    public final BandNavigator fragment;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        BandNavigator bandNavigator = this.fragment;
        // The URI comes from the deep_link_bracelets_my_band string, resolved against the
        // navigator's context. It is passed together with bandDailyRecapFragment and true.
        DeepLinkNavigation.navigate(com.jalvivo.workoutme.R.id.bandDailyRecapFragment, true, bandNavigator.navController, ForegroundRateLimitLogger.getUriFromResource(bandNavigator.context, "getString(...)", com.jalvivo.workoutme.R.string.deep_link_bracelets_my_band));
        return Unit.INSTANCE;
    }

    public OpenBraceletsAction(BandNavigator bandNavigator) {
        this.fragment = bandNavigator;
    }
}
