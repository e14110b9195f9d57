package app.injection;

import dagger.internal.Provider;

public final class ConfigProviderFactory implements Provider<Object> {
    public final AppComponent component;

    public ConfigProviderFactory(AppComponent appComponent) {
        this.component = appComponent;
    }

    /**
     * Every get() returns a new RnFragmentFactory bound to component.
     */
    @Override
    public final Object get() {
        return new RnFragmentFactory(component);
    }
}
