/*
 * Provider that builds a new PreferredActivitySubcomponentFactory on each get from the home
 * activity's app component and the home activity itself, not its self field.
 */
package app.injection;

import dagger.internal.Provider;

public final class PreferredActivitySubcomponentFactoryProvider implements Provider<Object> {
    public final HomeActivitySubcomponentImpl homeActivity;

    public PreferredActivitySubcomponentFactoryProvider(HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
        this.homeActivity = homeActivitySubcomponentImpl;
    }

    @Override
    public final Object get() {
        return new PreferredActivitySubcomponentFactory(this.homeActivity.appComponent, this.homeActivity);
    }
}
