/*
 * get makes a new EltaLioConsentFragmentSubcomponentFactory on each call, passing the held
 * subcomponent's appComponent and the subcomponent object itself rather than its self field.
 */
package app.injection;

import dagger.internal.Provider;

public final class EltaLioConsentFragmentSubcomponentFactoryProvider implements Provider<Object> {

    @Override
    public final Object get() {
        return new EltaLioConsentFragmentSubcomponentFactory(this.module.appComponent, this.module);
    }

    public final HomeActivitySubcomponentImpl module;

    public EltaLioConsentFragmentSubcomponentFactoryProvider(HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
        this.module = homeActivitySubcomponentImpl;
    }
}
