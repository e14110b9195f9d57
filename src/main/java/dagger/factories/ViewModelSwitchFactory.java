/*
 * Builds one of two objects on each get() call, picked by the kind fixed at construction. Kind 0
 * reads a FeatureFlagRepository from the source as a DependencyProvider and wraps it in a new
 * UpdateDebugFeatureFlagUseCase. Any other kind reads a ProgressDataSource from the source as a
 * DataSourceProvider and wraps it in a new SaveUpdateYourMeasurementsDateTask. The source must
 * match the kind, or the cast throws ClassCastException.
 */
package dagger.factories;

import dagger.internal.Factory;

import datasources.DataSourceProvider;

import featureflags.domain.FeatureFlagRepository;

import app.data.source.ProgressDataSource;

import providers.DependencyProvider;

import app.sync.requests.SaveUpdateYourMeasurementsDateTask;

public final class ViewModelSwitchFactory implements Factory {
    public final int kind;
    public final Factory source;
    public ViewModelSwitchFactory(Factory source, int kind) {
        this.kind = kind;
        this.source = source;
    }
    @Override
    public final Object get() {
        // Every kind except 0, including negatives, goes to default.
        switch (kind) {
            case 0: {
                Object object = this.source;
                FeatureFlagRepository featureFlagRepository = (FeatureFlagRepository) ((DependencyProvider) object).get();
                return new UpdateDebugFeatureFlagUseCase(featureFlagRepository);
            }
            default: {
                Object object = this.source;
                ProgressDataSource progressDataSource = (ProgressDataSource) ((DataSourceProvider) object).get();
                return new SaveUpdateYourMeasurementsDateTask(progressDataSource);
            }
        }
    }
}
