/*
 * Each get returns a new YourPrivacyChoicesInjector from the appComponent and the home activity
 * subcomponent itself, and nothing is cached.
 */
package app.injection;

import dagger.internal.Provider;

public final class YourPrivacyChoicesSubcomponentBuilderProvider implements Provider<Object> {

    public final HomeActivitySubcomponentImpl component;

    public YourPrivacyChoicesSubcomponentBuilderProvider(HomeActivitySubcomponentImpl component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new YourPrivacyChoicesInjector(component.appComponent, component);
    }
}
