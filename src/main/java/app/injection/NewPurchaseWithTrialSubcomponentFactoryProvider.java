/*
 * Provider that returns a new NewPurchaseWithTrialSubcomponentFactory on every get, passing the
 * home activity's app component and its self field, with no caching.
 */
package app.injection;

import dagger.internal.Provider;

public final class NewPurchaseWithTrialSubcomponentFactoryProvider implements Provider<Object> {
    public final HomeActivitySubcomponentImpl homeActivity;

    public NewPurchaseWithTrialSubcomponentFactoryProvider(HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
        this.homeActivity = homeActivitySubcomponentImpl;
    }

    @Override
    public final Object get() {
        return new NewPurchaseWithTrialSubcomponentFactory(this.homeActivity.appComponent, this.homeActivity.self);
    }
}
