/*
 * Provider that returns a new BirthdaySubcomponentFactory on every get(), built from the
 * home-activity subcomponent's appComponent and the subcomponent itself.
 */
package app.injection;

import dagger.internal.Provider;

public final class BirthdaySubcomponentFactoryProvider implements Provider<Object> {
    public final HomeActivitySubcomponentImpl component;

    public BirthdaySubcomponentFactoryProvider(HomeActivitySubcomponentImpl component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new BirthdaySubcomponentFactory(component.appComponent, component);
    }
}
