/*
 * Returns a newly built BandDebugFirmwareUpdateSubcomponentFactory on each get, passing the home
 * activity subcomponent's appComponent and self fields; no result is cached.
 */
package app.injection;

import dagger.internal.Provider;

public final class BandDebugFirmwareUpdateSubcomponentFactoryProvider implements Provider<Object> {
    public final HomeActivitySubcomponentImpl component;

    public BandDebugFirmwareUpdateSubcomponentFactoryProvider(HomeActivitySubcomponentImpl component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new BandDebugFirmwareUpdateSubcomponentFactory(this.component.appComponent, this.component.self);
    }
}
