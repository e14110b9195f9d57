package app.injection;

import dagger.android.AndroidInjector;
import dagger.internal.Provider;

public final class HomeLaunchFragmentSubcomponentFactoryProvider implements Provider<Object> {
    public final HomeActivitySubcomponentImpl component;

    public HomeLaunchFragmentSubcomponentFactoryProvider(HomeActivitySubcomponentImpl component) {
        this.component = component;
    }

    /**
     * Nothing is built until get runs, and each run builds a new factory; each factory call gives a
     * new HomeLaunchInjector over the app component.
     */
    @Override
    public final Object get() {
        final AppComponent appComponent = this.component.appComponent;
        return (AndroidInjector.Factory<Object>) instance -> new HomeLaunchInjector(appComponent);
    }
}
