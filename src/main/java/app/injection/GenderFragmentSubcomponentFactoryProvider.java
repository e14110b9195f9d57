/*
 * Each get yields a new GenderFragmentSubcomponentFactory, given the held subcomponent's
 * appComponent and the subcomponent itself instead of its self field.
 */
package app.injection;

import dagger.internal.Provider;

public final class GenderFragmentSubcomponentFactoryProvider implements Provider<Object> {

    @Override
    public final Object get() {
        return new GenderFragmentSubcomponentFactory(this.module.appComponent, this.module);
    }

    public final HomeActivitySubcomponentImpl module;

    public GenderFragmentSubcomponentFactoryProvider(HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
        this.module = homeActivitySubcomponentImpl;
    }
}
