package dagger.factories;

import dagger.internal.d_2;

import datasources.DataSourceProvider;

import featureflags.domain.FeatureFlagRepository;

import app.data.source.ProgressDataSource;

import providers.DependencyProvider;

import app.sync.requests.SaveCompletedWorkoutTask;

/**
 * Builds a new object on every get(). The kind picks which one, and the source must be the
 * provider type that kind casts it to, or get() throws ClassCastException.
 */
public final class ServiceSwitchFactory implements d_2 {
    public final int kind;
    public final d_2 source;
    public ServiceSwitchFactory(d_2 source, int kind) {
        this.kind = kind;
        this.source = source;
    }
    @Override
    public final Object get() {
        switch (kind) {
            case 0: {
                Object object = this.source;
                FeatureFlagRepository featureFlagRepository = (FeatureFlagRepository) ((DependencyProvider) object).get();
                return new ObserveDebugFeatureFlagsUseCase(featureFlagRepository);
            }
            // Every kind other than 0, negative ones included, lands here and needs a
            // DataSourceProvider source.
            default: {
                Object object = this.source;
                ProgressDataSource progressDataSource = (ProgressDataSource) ((DataSourceProvider) object).get();
                return new SaveCompletedWorkoutTask(progressDataSource);
            }
        }
    }
}
