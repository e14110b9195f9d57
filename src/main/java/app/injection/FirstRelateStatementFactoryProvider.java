/*
 * Returns, on every get call, a new FirstRelateStatementSubcomponentFactory given the app
 * component and the HomeActivitySubcomponentImpl itself, not its self field.
 */
package app.injection;

import dagger.internal.Provider;

public final class FirstRelateStatementFactoryProvider implements Provider<Object> {
    public final HomeActivitySubcomponentImpl homeActivity;

    public FirstRelateStatementFactoryProvider(HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
        this.homeActivity = homeActivitySubcomponentImpl;
    }

    @Override
    public final Object get() {
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl = this.homeActivity;
        // Nothing is cached, so each call yields a distinct factory.
        return new FirstRelateStatementSubcomponentFactory(homeActivitySubcomponentImpl.appComponent, homeActivitySubcomponentImpl);
    }
}
