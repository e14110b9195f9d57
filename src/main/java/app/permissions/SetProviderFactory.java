/*
 * Dagger factory that reads the Set from a SetFactory and wraps it in a new
 * PermissionPropsFactories on each get.
 */
package app.permissions;

import dagger.internal.Factory;
import dagger.internal.SetFactory;

import java.util.Set;

public final class SetProviderFactory implements Factory {
    public final SetFactory setFactory;

    public SetProviderFactory(SetFactory setFactory) {
        this.setFactory = setFactory;
    }

    @Override
    public final Object get() {
        // The result of setFactory.get is cast unchecked to a raw Set.
        Set factories = (Set) this.setFactory.get();
        return new PermissionPropsFactories(factories);
    }
}
