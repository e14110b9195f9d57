/*
 * Each get() asks ResourceFactory for a new DeepLinkNavigator and wraps it in a new
 * DeepLinkRouter.
 */
package app.navigation.deeplink;

import dagger.internal.Factory;

public final class ConfigFactory implements Factory<DeepLinkRouter> {
    public final ResourceFactory provider;

    public ConfigFactory(ResourceFactory provider) {
        this.provider = provider;
    }

    @Override
    public DeepLinkRouter get() {
        DeepLinkNavigator navigator = provider.get();
        return new DeepLinkRouter(navigator);
    }
}
