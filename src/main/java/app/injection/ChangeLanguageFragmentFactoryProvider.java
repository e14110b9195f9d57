/*
 * Provider returning a new ChangeLanguageFragmentFactory per get(), built from the subcomponent's
 * appComponent and the subcomponent object itself rather than its self field.
 */
package app.injection;

import dagger.internal.Provider;

public final class ChangeLanguageFragmentFactoryProvider implements Provider<Object> {
    public final HomeActivitySubcomponentImpl component;

    public ChangeLanguageFragmentFactoryProvider(HomeActivitySubcomponentImpl component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new ChangeLanguageFragmentFactory(component.appComponent, component);
    }
}
