/*
 * Dagger factory keyed by id: 0 (ofSession) builds a RestDataFetcher from a RestApi, 1 (ofDetails)
 * builds a GetAggregatedBmiUseCase from a HealthDataRepository, and 2 (ofWrapped) builds a
 * CalendarNavigator from the NavigationDependencies that a ContextResourcesFactory returns. The id
 * numbers do not follow the order of the static methods.
 */
package app.factory9;

import app.calendar.navigation.CalendarNavigator;
import app.calendar.navigation.ContextResourcesFactory;
import app.calendar.navigation.NavigationDependencies;
import app.di.factory8.GetAggregatedBmiUseCase;
import dagger.internal.Factory;
import dagger.internal.Provider;
import health.HealthDataRepository;
import remote.RestApi;

public final class MultiProviderFactory implements Factory {
    public final int id;
    public final Provider provider;

    public MultiProviderFactory(Provider provider, int i) {
        this.id = i;
        this.provider = provider;
    }

    public static MultiProviderFactory ofSession(Provider provider) {
        return new MultiProviderFactory(provider, 0);
    }

    public static MultiProviderFactory ofWrapped(ContextResourcesFactory resources) {
        return new MultiProviderFactory(resources, 2);
    }

    public static MultiProviderFactory ofDetails(Provider provider) {
        return new MultiProviderFactory(provider, 1);
    }

    @Override
    public final Object get() {

        switch (this.id) {
            case 0:
                return new RestDataFetcher((RestApi) this.provider.get());
            case 1:
                return new GetAggregatedBmiUseCase((HealthDataRepository) this.provider.get());
            default:
                // The default branch casts the provider itself to ContextResourcesFactory, so any
                // id other than 0 or 1 needs a provider passed in through ofWrapped.
                return new CalendarNavigator((NavigationDependencies) ((ContextResourcesFactory) this.provider).get());
        }
    }
}
