/*
 * Wraps a new NavContext from ContextBoundFactory in a fresh NavigatorHolder on each get(); the
 * cast relies on that factory returning a NavContext.
 */
package contextFactory;

import dagger.internal.Factory;

public final class ProxyFactory implements Factory {
    public final ContextBoundFactory navigatorSupplierProvider;

    public ProxyFactory(ContextBoundFactory provider) {
        this.navigatorSupplierProvider = provider;
    }

    @Override
    public final Object get() {
        return new NavigatorHolder((NavContext) this.navigatorSupplierProvider.get());
    }
}
