/*
 * Each get builds a new HgFragmentSubcomponentFactory from the home activity subcomponent's
 * appComponent and self fields, and no instance is cached.
 */
package app.injection;

import dagger.internal.Provider;

public final class HgSubcomponentBuilderProvider implements Provider<Object> {

    public final HomeActivitySubcomponentImpl component;

    public HgSubcomponentBuilderProvider(HomeActivitySubcomponentImpl component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new HgFragmentSubcomponentFactory(component.appComponent, component.self);
    }
}
