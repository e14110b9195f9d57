/*
 * Builds ObserveScaleSettingsUseCase instances from the WeightLogRepository provider for
 * dependency injection, one new instance per get.
 */
package app.factory3;

import app.weightlog.data.WeightLogRepository;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SessionFactory implements Factory {
    public final Provider<WeightLogRepository> repositoryProvider;

    public SessionFactory(Provider<WeightLogRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static SessionFactory create(Provider<WeightLogRepository> repositoryProvider) {
        return new SessionFactory(repositoryProvider);
    }

    @Override
    public final Object get() {
        // The provider is called on every get; whether it returns the same repository each time is
        // up to the provider, not this factory.
        WeightLogRepository repo = this.repositoryProvider.get();
        return new ObserveScaleSettingsUseCase(repo);
    }
}
