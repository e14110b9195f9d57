/*
 * Hands out a fresh CodelabStoriesInjectorFactory on each get, built from the held subcomponent's
 * appComponent and its self field. Nothing is cached, so repeated calls give distinct objects.
 */
package app.injection;

import dagger.internal.Provider;

public final class CodelabStoriesInjectorFactoryProvider implements Provider<Object> {
    public final HomeActivitySubcomponentImpl subcomponent;

    public CodelabStoriesInjectorFactoryProvider(HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
        this.subcomponent = homeActivitySubcomponentImpl;
    }

    @Override
    public Object get() {
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl = this.subcomponent;
        return new CodelabStoriesInjectorFactory(homeActivitySubcomponentImpl.appComponent, homeActivitySubcomponentImpl.self);
    }
}
