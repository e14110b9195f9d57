/*
 * Provider that creates a new CalbeNixFragmentSubcomponentFactory on each get, passing the home
 * activity's app component and the home activity itself.
 */
package app.injection;

import dagger.internal.Provider;

public final class CalbeNixFragmentSubcomponentFactoryProvider implements Provider<Object> {
    public final HomeActivitySubcomponentImpl homeActivity;

    public CalbeNixFragmentSubcomponentFactoryProvider(HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
        this.homeActivity = homeActivitySubcomponentImpl;
    }

    @Override
    public final Object get() {
        return new CalbeNixFragmentSubcomponentFactory(this.homeActivity.appComponent, this.homeActivity);
    }
}
