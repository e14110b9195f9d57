/*
 * Factory that builds a new SetBandLanguageUseCase from the provider's AppDataRepository each time
 * get is called, without caching the result.
 */
package app.bracelets;

import app.repository.AppDataRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ViewModelFactory implements Factory {
    public final Provider<AppDataRepository> provider;

    public ViewModelFactory(Provider<AppDataRepository> provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        return new SetBandLanguageUseCase(this.provider.get());
    }
}
