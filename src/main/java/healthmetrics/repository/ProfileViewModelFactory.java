/*
 * Dagger factory that builds a NutritionHistoryHealthSync on each get() from a
 * HealthMetricsHolderE, a HealthConnectDataStore and a TimeProvider, passed in that order.
 */
package healthmetrics.repository;

import app.di.source.StateHolderFactory;
import app.domain.model.TimeProvider;
import app.health.store.HealthConnectDataStore;
import app.health.store.HealthMetricsHolderE;
import app.health.store.RepositoryFactory;
import app.health.store.TertiaryDaoFactory;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ProfileViewModelFactory implements Factory {
    public final Provider<HealthMetricsHolderE> profileProvider;
    /**
     * Filled in create() by the app.health.store RepositoryFactory. Its import shadows the
     * RepositoryFactory class declared in this package.
     */
    public final Provider<HealthConnectDataStore> userProvider;
    /**
     * Named dispatcherProvider but typed and used as the TimeProvider clock, which create() takes
     * from a StateHolderFactory.
     */
    public final Provider<TimeProvider> dispatcherProvider;

    public ProfileViewModelFactory(
            Provider<HealthMetricsHolderE> profileProvider,
            Provider<HealthConnectDataStore> userProvider,
            Provider<TimeProvider> dispatcherProvider) {
        this.profileProvider = profileProvider;
        this.userProvider = userProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public Object get() {
        HealthMetricsHolderE profile = profileProvider.get();
        HealthConnectDataStore user = userProvider.get();
        TimeProvider dispatcher = dispatcherProvider.get();
        // The argument order follows the field order: profile, then user, then the clock.
        return new NutritionHistoryHealthSync(profile, user, dispatcher);
    }

    public static ProfileViewModelFactory create(
            TertiaryDaoFactory profileProvider,
            RepositoryFactory userProvider,
            StateHolderFactory dispatcherProvider) {
        return new ProfileViewModelFactory(profileProvider, userProvider, dispatcherProvider);
    }
}
