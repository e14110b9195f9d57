/*
 * Builds one of two objects on each get() call, picked by the kind fixed at construction. Kind 0
 * reads a FeatureFlagRepository from the source as a DependencyProvider and wraps it in a new
 * ResetDebugFeatureFlagsUseCase. Any other kind reads a ProgressDataSource from the source as a
 * DataSourceProvider and wraps it in a new SaveEvtaVikDateTask. The source's type must match the
 * kind, or the cast throws ClassCastException.
 */
package dagger.factories;

import dagger.internal.Factory;

import datasources.DataSourceProvider;

import featureflags.domain.FeatureFlagRepository;

import app.data.source.ProgressDataSource;

import providers.DependencyProvider;

import app.sync.requests.SaveEvtaVikDateTask;

public final class ScreenSwitchFactory implements Factory {
    public final int kind;
    public final Factory source;
    public ScreenSwitchFactory(Factory source, int kind) {
        this.kind = kind;
        this.source = source;
    }
    @Override
    public final Object get() {
        // Only 0 selects the first branch; 1, negatives and every other value fall to default.
        switch (kind) {
            case 0: {
                Object object = this.source;
                FeatureFlagRepository featureFlagRepository = (FeatureFlagRepository) ((DependencyProvider) object).get();
                return new ResetDebugFeatureFlagsUseCase(featureFlagRepository);
            }
            default: {
                Object object = this.source;
                ProgressDataSource progressDataSource = (ProgressDataSource) ((DataSourceProvider) object).get();
                return new SaveEvtaVikDateTask(progressDataSource);
            }
        }
    }
}
