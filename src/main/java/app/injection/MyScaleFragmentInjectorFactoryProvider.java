/*
 * Supplies a new MyScaleFragmentInjectorFactory on every get call, built from the home activity
 * subcomponent's appComponent and its self field.
 */
package app.injection;

import dagger.internal.Provider;

public final class MyScaleFragmentInjectorFactoryProvider implements Provider<Object> {
    public final HomeActivitySubcomponentImpl homeActivity;

    public MyScaleFragmentInjectorFactoryProvider(HomeActivitySubcomponentImpl homeActivity) {
        this.homeActivity = homeActivity;
    }

    @Override
    public Object get() {
        return new MyScaleFragmentInjectorFactory(homeActivity.appComponent, homeActivity.self);
    }
}
