/*
 * Callback run after a location permission denial. It dispatches an event that leads the screen to
 * app settings when the system gives no rationale.
 */
package bracelets.welcome;

import analytics.bracelet.BraceletScreenEvent;

import com.jalvivo.obvibex.bracelets.screen.welcome.WelcomeBraceletsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LocationPermissionDeniedAction implements Function0 {
    public final WelcomeBraceletsFragment fragment;

    public LocationPermissionDeniedAction(WelcomeBraceletsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        WelcomeBraceletsFragment fragment = this.fragment;
        // Permanently denied: no rationale is shown any more, so the user has to go to settings
        if (!fragment.shouldShowRequestPermissionRationale("android.permission.ACCESS_FINE_LOCATION")) {
            WelcomeBraceletsViewModel viewModel = fragment.getViewModel();
            // shouldShowRequestPermissionRationale also returns false before any request was made.
            // The check tells denial apart only when it runs after a request, as here.
            viewModel.dispatchAction(new BraceletScreenEvent.BandLocationPermissionShouldShowSettings(viewModel.timeProvider.getCurrentTimeMillis()));
        }
        return Unit.INSTANCE;
    }
}
