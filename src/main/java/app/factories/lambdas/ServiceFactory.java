package app.factories.lambdas;

import app.redux.ActionDispatcher;
import app.locale.formatting.LocalizedStrings;
import app.network.factory.RegionAnalytics;
import app.network.factory.RegionMiddlewareImpl;
import app.network.factory.SessionFactory;

import debug.stepgoal.ViewStateStoreFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

import onboarding.activity.PreferredActivityProvider;

import region.storage.RegionDataStore;

/**
 * Kind 0 builds BodyFatDataMiddlewareImpl and any other kind builds RegionMiddlewareImpl. The same
 * three providers are read as different types depending on kind.
 */
public final class ServiceFactory implements Factory {
    public final int kind;
    public final Provider first;
    public final Provider second;
    public final Provider third;

    public ServiceFactory(Provider provider, Provider provider2, Provider provider3, int i12) {
        this.kind = i12;
        this.first = provider;
        this.second = provider2;
        this.third = provider3;
    }

    public static ServiceFactory create(SessionFactory sessionFactory, Provider provider, Provider provider2) {
        // This always produces kind 1, so the SessionFactory provider must supply a
        // RegionAnalytics.
        return new ServiceFactory(sessionFactory, provider, provider2, 1);
    }

    @Override // javax.inject.Provider
    public final Object get() {
        // Locals are renamed: provider is third, provider2 is first and provider3 is second.
        int i12 = this.kind;
        Provider provider = this.third;
        Provider provider2 = this.first;
        Provider provider3 = this.second;
        switch (i12) {
            case 0:
                ActionDispatcher actionDispatcher = (ActionDispatcher) provider2.get();
                LocalizedStrings localizedStrings = (LocalizedStrings) provider3.get();
                // In kind 0, the third provider must be a ViewStateStoreFactory or the cast
                // throws.
                PreferredActivityProvider preferredActivityProvider = (PreferredActivityProvider) ((ViewStateStoreFactory) provider).get();
                return new ProfileActivitiesViewStateMapper(actionDispatcher, localizedStrings, preferredActivityProvider);
            default:
                // Providers are read in the order first, second, third; each call returns a new
                // middleware instance.
                RegionAnalytics regionAnalytics = (RegionAnalytics) provider2.get();
                ActionDispatcher actionDispatcher2 = (ActionDispatcher) provider3.get();
                RegionDataStore regionDataStore = (RegionDataStore) provider.get();
                return new RegionMiddlewareImpl(regionAnalytics, actionDispatcher2, regionDataStore);
        }
    }
}
