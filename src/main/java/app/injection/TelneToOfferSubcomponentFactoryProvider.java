/*
 * Provider that makes a new TelneToOfferSubcomponentFactory on each get() from the subcomponent's
 * appComponent and self fields, caching nothing.
 */
package app.injection;

import dagger.internal.Provider;

public final class TelneToOfferSubcomponentFactoryProvider implements Provider<Object> {
    public final HomeActivitySubcomponentImpl component;

    public TelneToOfferSubcomponentFactoryProvider(HomeActivitySubcomponentImpl component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new TelneToOfferSubcomponentFactory(component.appComponent, component.self);
    }
}
