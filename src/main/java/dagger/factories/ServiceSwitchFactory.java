/*
 * Builds one of two objects on each get() call, picked by the kind fixed at construction. Kind 0
 * reads a FeatureFlagRepository from the source as a DependencyProvider and wraps it in a new
 * ObserveDebugFeatureFlagsUseCase. Any other kind reads a ProgressDataSource from the source as a
 * DataSourceProvider and wraps it in a new SaveCompletedWorkoutTask. A source of the wrong type
 * for its kind throws ClassCastException.
 */
package dagger.factories;

import dagger.internal.Factory;

import datasources.DataSourceProvider;

import featureflags.domain.FeatureFlagRepository;

import app.data.source.ProgressDataSource;

import providers.DependencyProvider;

import app.sync.requests.SaveCompletedWorkoutTask;

public final class ServiceSwitchFactory implements Factory {
    public final int kind;
    public final Factory source;
    public ServiceSwitchFactory(Factory source, int kind) {
        this.kind = kind;
        this.source = source;
    }
    @Override
    public final Object get() {
        // Any value other than 0 takes the default branch.
        switch (kind) {
            case 0: {
                Object object = this.source;
                FeatureFlagRepository featureFlagRepository = (FeatureFlagRepository) ((DependencyProvider) object).get();
                return new ObserveDebugFeatureFlagsUseCase(featureFlagRepository);
            }
            default: {
                Object object = this.source;
                ProgressDataSource progressDataSource = (ProgressDataSource) ((DataSourceProvider) object).get();
                return new SaveCompletedWorkoutTask(progressDataSource);
            }
        }
    }
}
