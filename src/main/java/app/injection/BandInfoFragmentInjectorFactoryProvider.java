/*
 * Each get builds a new BandInfoFragmentInjectorFactory from the held subcomponent's appComponent
 * and self fields; nothing is cached, so repeated calls yield distinct factories.
 */
package app.injection;

import dagger.internal.Provider;

public final class BandInfoFragmentInjectorFactoryProvider implements Provider<Object> {

    @Override
    public final Object get() {
        return new BandInfoFragmentInjectorFactory(this.module.appComponent, this.module.self);
    }

    public final HomeActivitySubcomponentImpl module;

    public BandInfoFragmentInjectorFactoryProvider(HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
        this.module = homeActivitySubcomponentImpl;
    }
}
