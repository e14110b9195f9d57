/*
 * Creates a new UpsellSubscriptionSubcomponentFactory on each get from the home activity
 * subcomponent's appComponent and self fields, so no instance is shared between calls.
 */
package app.injection;

import dagger.internal.Provider;

public final class UpsellSubscriptionSubcomponentFactoryProvider implements Provider<Object> {
    public final HomeActivitySubcomponentImpl component;

    public UpsellSubscriptionSubcomponentFactoryProvider(HomeActivitySubcomponentImpl component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new UpsellSubscriptionSubcomponentFactory(this.component.appComponent, this.component.self);
    }
}
