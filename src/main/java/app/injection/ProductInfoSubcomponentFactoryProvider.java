package app.injection;

import dagger.internal.Provider;

/**
 * Each get returns a new ProductInfoSubcomponentFactory built from the activity subcomponent's
 * appComponent and self as they are at call time.
 */
public final class ProductInfoSubcomponentFactoryProvider implements Provider<Object> {

    public final HomeActivitySubcomponentImpl subcomponent;

    public ProductInfoSubcomponentFactoryProvider(HomeActivitySubcomponentImpl subcomponent) {
        this.subcomponent = subcomponent;
    }

    @Override
    public final Object get() {
        return new ProductInfoSubcomponentFactory(subcomponent.appComponent, subcomponent.self);
    }
}
