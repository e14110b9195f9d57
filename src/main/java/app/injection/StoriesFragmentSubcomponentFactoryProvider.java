/*
 * Builds a new StoriesFragmentSubcomponentFactory on each get from the home activity
 * subcomponent's appComponent and self fields, so no factory instance is reused.
 */
package app.injection;

import dagger.internal.Provider;

public final class StoriesFragmentSubcomponentFactoryProvider implements Provider<Object> {
    public final HomeActivitySubcomponentImpl component;

    public StoriesFragmentSubcomponentFactoryProvider(HomeActivitySubcomponentImpl component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new StoriesFragmentSubcomponentFactory(this.component.appComponent, this.component.self);
    }
}
