/*
 * Gives a new JaldeRen fragment subcomponent factory on each get, built over the activity
 * subcomponent's app component.
 */
package app.injection;

import dagger.internal.Provider;

public final class JaldeRenFragmentSubcomponentFactoryProvider implements Provider<Object> {
    public final HomeActivitySubcomponentImpl moduleComponent;

    public JaldeRenFragmentSubcomponentFactoryProvider(HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
        this.moduleComponent = homeActivitySubcomponentImpl;
    }

    @Override
    public final Object get() {
        // Nothing is cached, so repeated get calls return distinct factories.
        return new JaldeRenFragmentSubcomponentFactory(this.moduleComponent.appComponent, this.moduleComponent);
    }
}
