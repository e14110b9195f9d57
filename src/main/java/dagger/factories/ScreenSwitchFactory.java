package dagger.factories;

import dagger.internal.d_2;

import datasources.DataSourceProvider;

import featureflags.domain.FeatureFlagRepository;

import app.data.source.ProgressDataSource;

import providers.DependencyProvider;

import app.sync.requests.SaveEvtaVikDateTask;

/**
 * Returns a new instance on each get(). The source must match what the chosen kind casts it to,
 * otherwise get() throws ClassCastException.
 */
public final class ScreenSwitchFactory implements d_2 {
    public final int kind;
    public final d_2 source;
    public ScreenSwitchFactory(d_2 source, int kind) {
        this.kind = kind;
        this.source = source;
    }
    @Override
    public final Object get() {
        switch (kind) {
            case 0: {
                Object object = this.source;
                FeatureFlagRepository featureFlagRepository = (FeatureFlagRepository) ((DependencyProvider) object).get();
                return new ResetDebugFeatureFlagsUseCase(featureFlagRepository);
            }
            // Every kind but 0, negative ones included, builds the meal-date task from a
            // DataSourceProvider source.
            default: {
                Object object = this.source;
                ProgressDataSource progressDataSource = (ProgressDataSource) ((DataSourceProvider) object).get();
                return new SaveEvtaVikDateTask(progressDataSource);
            }
        }
    }
}
