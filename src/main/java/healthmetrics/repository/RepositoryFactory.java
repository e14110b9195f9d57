/*
 * Dagger factory that builds a HealthDataRepositoryImpl on each get() from a
 * HealthRecordBatchWriter and a TimeProvider. Other files in this package import a
 * RepositoryFactory from app.health.store, which shadows this class inside those files.
 */
package healthmetrics.repository;

import app.di.source.StateHolderFactory;
import app.domain.model.TimeProvider;
import app.health.store.HealthRecordBatchWriter;
import app.health.store.ReportSwitchFactory;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RepositoryFactory implements Factory {
    public final Provider<HealthRecordBatchWriter> healthRecordBatchWriterProvider;
    /**
     * Named dispatcherProvider, but it supplies the TimeProvider passed second.
     */
    public final Provider<TimeProvider> dispatcherProvider;

    public RepositoryFactory(Provider<HealthRecordBatchWriter> healthRecordBatchWriterProvider, Provider<TimeProvider> dispatcherProvider) {
        this.healthRecordBatchWriterProvider = healthRecordBatchWriterProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public Object get() {
        HealthRecordBatchWriter healthRecordBatchWriter = healthRecordBatchWriterProvider.get();
        TimeProvider timeProvider = dispatcherProvider.get();
        return new HealthDataRepositoryImpl(healthRecordBatchWriter, timeProvider);
    }

    public static RepositoryFactory create(
            ReportSwitchFactory healthRecordBatchWriterProvider,
            StateHolderFactory dispatcherProvider) {
        // The raw Provider cast lets ReportSwitchFactory pass as Provider<HealthRecordBatchWriter>
        // without a compile-time element check. A mismatched type would only fail with
        // ClassCastException when get() assigns the result.
        return new RepositoryFactory((Provider) healthRecordBatchWriterProvider, dispatcherProvider);
    }
}
