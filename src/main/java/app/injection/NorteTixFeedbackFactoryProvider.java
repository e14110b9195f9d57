/*
 * Returns, on every get call, a new NorteTixFeedbackInjectorFactory built from the
 * HomeActivitySubcomponentImpl given at construction, passing on its appComponent and its self
 * field.
 */
package app.injection;

import dagger.internal.Provider;

public final class NorteTixFeedbackFactoryProvider implements Provider<Object> {
    public final HomeActivitySubcomponentImpl homeActivity;

    public NorteTixFeedbackFactoryProvider(HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
        this.homeActivity = homeActivitySubcomponentImpl;
    }

    @Override
    public final Object get() {
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl = this.homeActivity;
        // Nothing is cached, so each call yields a distinct factory.
        return new NorteTixFeedbackInjectorFactory(homeActivitySubcomponentImpl.appComponent, homeActivitySubcomponentImpl.self);
    }
}
