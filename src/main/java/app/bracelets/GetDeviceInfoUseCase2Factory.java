package app.bracelets;

import app.repository.AppDataRepository;
import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates {@link GetDeviceInfoUseCase2} instances.
 */
public final class GetDeviceInfoUseCase2Factory implements Factory {
    public final Provider<AppDataRepository> provider;

    /**
     * Create a new factory for {@link GetDeviceInfoUseCase2}.
     *
     * @param appDataRepositoryProvider the repository provider to inject.
     */
    public GetDeviceInfoUseCase2Factory(Provider<AppDataRepository> appDataRepositoryProvider) {
        this.provider = appDataRepositoryProvider;
    }

    /**
     * Resolves the provider on every call, so each GetDeviceInfoUseCase2 wraps whatever the
     * provider returns for that call.
     */
    @Override
    public final Object get() {
        return new GetDeviceInfoUseCase2(provider.get());
    }
}
