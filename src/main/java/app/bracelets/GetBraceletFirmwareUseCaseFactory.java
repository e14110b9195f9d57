/*
 * Returns a new GetBraceletFirmwareUseCase on each get(), handing it the AppDataRepository fetched
 * from the provider at that moment.
 */
package app.bracelets;

import app.repository.AppDataRepository;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetBraceletFirmwareUseCaseFactory implements Factory {

    public final Provider<AppDataRepository> provider;

    public GetBraceletFirmwareUseCaseFactory(Provider<AppDataRepository> appDataRepositoryProvider) {
        provider = appDataRepositoryProvider;
    }

    @Override
    public final Object get(){
        return new GetBraceletFirmwareUseCase(provider.get());
    }

}
