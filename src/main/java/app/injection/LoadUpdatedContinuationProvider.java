/*
 * Returns a new LoadUpdatedContinuation on every get, built from the appComponent and self fields
 * of the subcomponent that was fixed when this provider was created.
 */
package app.injection;

import dagger.internal.Provider;

public final class LoadUpdatedContinuationProvider implements Provider<Object> {
    public final HomeActivitySubcomponentImpl subcomponent;

    public LoadUpdatedContinuationProvider(HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
        this.subcomponent = homeActivitySubcomponentImpl;
    }

    @Override
    public Object get() {
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl = this.subcomponent;
        return new LoadUpdatedContinuation(homeActivitySubcomponentImpl.appComponent, homeActivitySubcomponentImpl.self);
    }
}
