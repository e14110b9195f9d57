/*
 * Zero-argument callback with two jobs picked by kind. 0 builds a FeedSource from the config and
 * scope of a ComposeBlockComposables. Any other value asks a WelcomeWebFlowFragment whether a
 * fine-location rationale should be shown. When none should, it dispatches an event to the
 * fragment's view model telling it to send the user to settings.
 */
package app.state.lambdas;

import analytics.bracelet.BraceletScreenEvent;

import com.jalvivo.obvibex.bracelets.screen.welcomeWebTag.WelcomeWebFlowFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.ui.typing.FeedSource;

import welcomeweb.WelcomeWebFlowViewModel;

public final class ActionOrProviderFunction implements Function0 {
    public final int kind;
    public final Object target;

    public ActionOrProviderFunction(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ComposeBlockComposables composeBlockComposables = (ComposeBlockComposables) this.target;
                // Each call returns a new FeedSource; nothing is cached here.
                return new FeedSource(composeBlockComposables.config, composeBlockComposables.scope);
            default:
                WelcomeWebFlowFragment welcomeWebFlowFragment = (WelcomeWebFlowFragment) this.target;
                // No rationale to show any more, so the user has to be sent to the settings
                if (!welcomeWebFlowFragment.shouldShowRequestPermissionRationale("android.permission.ACCESS_FINE_LOCATION")) {
                    WelcomeWebFlowViewModel viewModel = welcomeWebFlowFragment.getViewModel();
                    // The event carries the current time in milliseconds from the view model's
                    // time provider, not the system clock directly.
                    viewModel.dispatchAction(new BraceletScreenEvent.BandLocationPermissionShouldShowSettings(viewModel.timeProvider.getCurrentTimeMillis()));
                }
                // Returns Unit whether or not the event was dispatched.
                return Unit.INSTANCE;
        }
    }
}
