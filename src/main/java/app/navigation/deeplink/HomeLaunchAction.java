/*
 * A no-argument callback that looks up the home-launch deep-link string in the navigator's
 * resources. It opens that URI through NavigationUtils with the navigator's NavController and
 * returns Unit.
 */
package app.navigation.deeplink;

import bracelets.di.NavigationUtils;
import calorie.tracker.middleware.ResourceUriCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HomeLaunchAction implements Function0 {
    public final DeepLinkNavigator params;

    public HomeLaunchAction(DeepLinkNavigator params) {
        this.params = params;
    }

    @Override
    public final Object invoke() {
        NavigationUtils.openUri(params.navController,
                ResourceUriCallback.resolveUri(com.jalvivo.workoutme.R.string.deep_link_home_launch, params.resources, "getString(...)"));
        return Unit.INSTANCE;
    }
}
