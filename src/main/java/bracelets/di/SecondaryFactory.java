/*
 * Dagger factory that wraps each NavigationHost from ContextRepositoryFactory in a new
 * BandNavigationHolder.
 */
package bracelets.di;

import dagger.internal.Factory;

public final class SecondaryFactory implements Factory {
    public final ContextRepositoryFactory navigationHostProvider;

    @Override
    public final Object get() {
        // The cast is needed because ContextRepositoryFactory.get is typed as Object, though it
        // builds a NavigationHost.
        return new BandNavigationHolder((NavigationHost) this.navigationHostProvider.get());
    }

    public SecondaryFactory(ContextRepositoryFactory navigationHostFactory) {
        this.navigationHostProvider = navigationHostFactory;
    }

    public static SecondaryFactory create(ContextRepositoryFactory navigationHostFactory) {
        return new SecondaryFactory(navigationHostFactory);
    }
}
