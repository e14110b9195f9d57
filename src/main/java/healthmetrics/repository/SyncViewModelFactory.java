/*
 * Dagger factory that builds a WeightHealthConnectRepository on each get() from a
 * HealthDataInserter, a TimeProvider, a HealthConnectDataStore, a SolriLorStatusResolver and a
 * String. Two different RepositoryFactory classes are in play. The imported app.data.repository
 * one feeds the resolver, and the app.health.store one, written fully qualified, feeds the data
 * store.
 */
package healthmetrics.repository;

import app.data.repository.RepositoryFactory;
import app.data.repository.SolriLorStatusResolver;
import app.di.source.StateHolderFactory;
import app.domain.model.TimeProvider;
import app.health.store.HealthConnectDataStore;
import app.health.store.HealthDataInserter;
import app.health.store.ReminderDaoFactory;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SyncViewModelFactory implements Factory {
    public final Provider<HealthDataInserter> syncProvider;
    /**
     * Named dispatcherProvider but supplies the TimeProvider clock, passed second.
     */
    public final Provider<TimeProvider> dispatcherProvider;
    /**
     * Filled from the app.health.store RepositoryFactory; it yields the HealthConnectDataStore
     * passed third.
     */
    public final Provider<HealthConnectDataStore> repositoryProvider;
    /**
     * Held as the concrete factory, so get() casts its result to SolriLorStatusResolver.
     */
    public final RepositoryFactory workerProvider;
    public final Provider<String> tagProvider;

    public SyncViewModelFactory(
            Provider<HealthDataInserter> syncProvider,
            Provider<TimeProvider> dispatcherProvider,
            Provider<HealthConnectDataStore> repositoryProvider,
            RepositoryFactory workerProvider,
            Provider<String> tagProvider) {
        this.syncProvider = syncProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.repositoryProvider = repositoryProvider;
        this.workerProvider = workerProvider;
        this.tagProvider = tagProvider;
    }

    @Override
    public Object get() {
        HealthDataInserter sync = syncProvider.get();
        TimeProvider dispatcher = dispatcherProvider.get();
        HealthConnectDataStore repository = repositoryProvider.get();
        // If the factory's result is not a SolriLorStatusResolver, this line throws
        // ClassCastException before the repository is built.
        SolriLorStatusResolver resolver = (SolriLorStatusResolver) workerProvider.get();
        String tag = (String) tagProvider.get();
        // The tag String is passed last, after the resolver.
        return new WeightHealthConnectRepository(sync, dispatcher, repository, resolver, tag);
    }

    /**
     * The app.health.store RepositoryFactory is written fully qualified because, in this file, the
     * simple name RepositoryFactory means the imported app.data.repository class.
     */
    public static SyncViewModelFactory create(
            ReminderDaoFactory syncProvider,
            StateHolderFactory dispatcherProvider,
            app.health.store.RepositoryFactory repositoryProvider,
            RepositoryFactory workerProvider,
            Provider<String> tagProvider) {
        return new SyncViewModelFactory(syncProvider, dispatcherProvider, repositoryProvider, workerProvider, tagProvider);
    }
}
