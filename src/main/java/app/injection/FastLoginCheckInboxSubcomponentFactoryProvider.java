/*
 * Returns a new FastLoginCheckInboxSubcomponentFactory on each get, passing the appComponent field
 * and the home activity subcomponent object itself rather than its self field.
 */
package app.injection;

import dagger.internal.Provider;

public final class FastLoginCheckInboxSubcomponentFactoryProvider implements Provider<Object> {
    public final HomeActivitySubcomponentImpl component;

    public FastLoginCheckInboxSubcomponentFactoryProvider(HomeActivitySubcomponentImpl component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new FastLoginCheckInboxSubcomponentFactory(this.component.appComponent, this.component);
    }
}
