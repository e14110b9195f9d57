/*
 * Provider that creates a new ScaleSkipSubcomponentFactory on each get, built from the home
 * activity's app component and its self field.
 */
package app.injection;

import dagger.internal.Provider;

public final class ScaleSkipSubcomponentFactoryProvider implements Provider<Object> {
    public final HomeActivitySubcomponentImpl homeActivity;

    public ScaleSkipSubcomponentFactoryProvider(HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
        this.homeActivity = homeActivitySubcomponentImpl;
    }

    @Override
    public final Object get() {
        return new ScaleSkipSubcomponentFactory(this.homeActivity.appComponent, this.homeActivity.self);
    }
}
