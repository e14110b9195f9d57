/*
 * Dagger factory that, on each get(), reads Resources and a DeepLinkNavigator from its two
 * providers and returns a new PolicyNavigator; ProviderFactory relies on that return type.
 */
package app.di.factories9;

import android.content.res.Resources;

import app.navigation9.DeepLinkNavigator;
import core.ResourcesProvider;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ResourcesFactory implements Factory {
    public final Provider<Resources> resources;
    public final Provider<DeepLinkNavigator> strings;

    /**
     * Arguments arrive as strings then resourcesProvider, the reverse of the field order.
     */
    public ResourcesFactory(Provider strings, ResourcesProvider resourcesProvider) {
        this.resources = resourcesProvider;
        this.strings = strings;
    }

    @Override
    public final Object get() {
        Resources resources = this.resources.get();
        Object stringsProvider = this.strings.get();
        return new PolicyNavigator(resources, (DeepLinkNavigator) stringsProvider);
    }
}
