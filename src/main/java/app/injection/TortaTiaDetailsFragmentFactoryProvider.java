/*
 * Provider that makes a new TortaTiaDetailsFragmentFactory on each get() from the subcomponent's
 * appComponent and self fields, caching nothing.
 */
package app.injection;

import dagger.internal.Provider;

public final class TortaTiaDetailsFragmentFactoryProvider implements Provider<Object> {
    public final HomeActivitySubcomponentImpl component;

    public TortaTiaDetailsFragmentFactoryProvider(HomeActivitySubcomponentImpl component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new TortaTiaDetailsFragmentFactory(component.appComponent, component.self);
    }
}
