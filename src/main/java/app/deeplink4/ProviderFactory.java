/*
 * Each get asks the SwitchingFactory for a navigator again and wraps it in a new
 * NavigatorForwarder, so no instance is shared between calls.
 */
package app.deeplink4;

import dagger.internal.Factory;

public final class ProviderFactory implements Factory {
    public final SwitchingFactory factory;

    public ProviderFactory(SwitchingFactory factory) {
        this.factory = factory;
    }

    @Override
    public final Object get() {
        // The factory's result must be a DeepLinkNavigator from this package, or the cast throws
        // ClassCastException.
        DeepLinkNavigator deepLinkNavigatorForLazy = (DeepLinkNavigator) this.factory.get();
        return new NavigatorForwarder(deepLinkNavigatorForLazy);
    }
}
