/*
 * Supplies a new WithdrawWheelchairConsentFragmentInjectorFactory on each get, passing the app
 * component and the home activity subcomponent itself rather than its self field.
 */
package app.injection;

import dagger.internal.Provider;

public final class WithdrawWheelchairConsentInjectorFactoryProvider implements Provider<Object> {
    public final HomeActivitySubcomponentImpl homeActivity;

    public WithdrawWheelchairConsentInjectorFactoryProvider(HomeActivitySubcomponentImpl homeActivity) {
        this.homeActivity = homeActivity;
    }

    @Override
    public Object get() {
        return new WithdrawWheelchairConsentFragmentInjectorFactory(homeActivity.appComponent, homeActivity);
    }
}
