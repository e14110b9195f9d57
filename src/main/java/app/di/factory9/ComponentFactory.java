/*
 * Dagger factory that builds a new GoogleValidator on each get. It combines a
 * SubscriptionValidator from RepositoryFactory with a freshly created ProductValidator.
 */
package app.di.factory9;

import dagger.internal.Factory;

public final class ComponentFactory implements Factory<GoogleValidator> {
    public final RepositoryFactory dependencyProvider;

    public ComponentFactory(RepositoryFactory dependencyProvider) {
        this.dependencyProvider = dependencyProvider;
    }

    @Override
    public GoogleValidator get() {
        // RepositoryFactory builds a new instance per call, so each GoogleValidator gets its own
        // SubscriptionValidator.
        SubscriptionValidator validator = this.dependencyProvider.get();
        ProductValidator helper = new ProductValidator();
        GoogleValidator result = new GoogleValidator(validator, helper);
        return result;
    }
}
