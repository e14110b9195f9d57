package app.navigation3;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger factory that supplies the FeedbackNavigator over the navigation context. Each get()
 * builds a new navigator.
 */
public final class NetworkModule implements Factory<FeedbackNavigator> {
    public final Provider<NavigationContext> navigationProvider;

    public NetworkModule(Provider<NavigationContext> navigationProvider) {
        this.navigationProvider = navigationProvider;
    }

    @Override
    public FeedbackNavigator get() {
        return new FeedbackNavigator(navigationProvider.get());
    }
}
