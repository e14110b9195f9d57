/*
 * Dagger factory that builds one of two objects from three providers, chosen by kind. Kind 0 makes
 * a ProfileActivitiesViewStateMapper from an ActionDispatcher, LocalizedStrings and a
 * PreferredActivityProvider. Any other kind makes a RegionMiddlewareImpl from RegionAnalytics, an
 * ActionDispatcher and a RegionDataStore. Each get() call asks every provider once, first to
 * third, and returns a new instance.
 */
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

public final class ServiceFactory implements Factory {
    public final int kind;
    public final Provider first;
    public final Provider second;
    public final Provider third;

    public ServiceFactory(Provider provider, Provider provider2, Provider provider3, int kind) {
        this.kind = kind;
        this.first = provider;
        this.second = provider2;
        this.third = provider3;
    }

    /**
     * Always builds kind 1, so the SessionFactory becomes the first provider and must yield
     * RegionAnalytics.
     */
    public static ServiceFactory create(SessionFactory sessionFactory, Provider provider, Provider provider2) {
        return new ServiceFactory(sessionFactory, provider, provider2, 1);
    }

    @Override // javax.inject.Provider
    public final Object get() {
        Provider thirdProvider = this.third;
        Provider firstProvider = this.first;
        Provider secondProvider = this.second;
        switch (this.kind) {
            case 0:
                ActionDispatcher actionDispatcher = (ActionDispatcher) firstProvider.get();
                LocalizedStrings localizedStrings = (LocalizedStrings) secondProvider.get();
                // Kind 0 needs third to be a ViewStateStoreFactory; any other Provider there fails
                // this cast.
                PreferredActivityProvider preferredActivityProvider = (PreferredActivityProvider) ((ViewStateStoreFactory) thirdProvider).get();
                return new ProfileActivitiesViewStateMapper(actionDispatcher, localizedStrings, preferredActivityProvider);
            default:
                RegionAnalytics regionAnalytics = (RegionAnalytics) firstProvider.get();
                ActionDispatcher actionDispatcher2 = (ActionDispatcher) secondProvider.get();
                RegionDataStore regionDataStore = (RegionDataStore) thirdProvider.get();
                return new RegionMiddlewareImpl(regionAnalytics, actionDispatcher2, regionDataStore);
        }
    }
}
