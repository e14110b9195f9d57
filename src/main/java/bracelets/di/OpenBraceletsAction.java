/*
 * Click callback that opens the bracelets my-band deep link, resolved from a string resource with
 * the navigator's context.
 */
package bracelets.di;

import app.triggers.DeepLinkLauncher;

import androidx.navigation.NavOptions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OpenBraceletsAction implements Function0 {
    public final BandNavigator fragment;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        BandNavigator bandNavigator = this.fragment;
        // setPopUpTo with inclusive true removes bandDailyRecapFragment itself, not only the
        // entries above it, so back does not return to that screen.
        bandNavigator.getNavController().navigateToDeepLink(DeepLinkLauncher.getUriFromResource(bandNavigator.getContext(), com.jalvivo.workoutme.R.string.deep_link_bracelets_my_band), new NavOptions.Builder().setPopUpTo(com.jalvivo.workoutme.R.id.bandDailyRecapFragment, true).build());
        return Unit.INSTANCE;
    }

    public OpenBraceletsAction(BandNavigator bandNavigator) {
        this.fragment = bandNavigator;
    }
}
