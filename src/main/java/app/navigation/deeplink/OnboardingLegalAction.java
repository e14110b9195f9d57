/*
 * A no-argument callback that looks up the onboarding health-consent deep-link string in the
 * navigator's resources. It hands that string and the navigator's NavController to
 * DeepLinkLauncher.launch, not NavigationUtils.openUri, and returns Unit.
 */
package app.navigation.deeplink;

import app.triggers.DeepLinkLauncher;

import calorie.tracker.middleware.ResourceUriCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OnboardingLegalAction implements Function0 {
    public final DeepLinkNavigator params;

    public OnboardingLegalAction(DeepLinkNavigator params) {
        this.params = params;
    }

    @Override
    public final Object invoke() {
        DeepLinkLauncher.launch(params.navController,
                ResourceUriCallback.resolveUri(com.jalvivo.workoutme.R.string.deep_link_onboarding_legal_health_consent, params.resources, "getString(...)"));
        return Unit.INSTANCE;
    }
}
