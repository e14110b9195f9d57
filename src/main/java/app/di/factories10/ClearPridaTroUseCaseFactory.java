/*
 * Dagger factory whose get() takes a ResultProvider from the stored provider and returns a new
 * ClearPridaTroUseCase built on it on every call.
 */
package app.di.factories10;

import cache.api.ResultProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ClearPridaTroUseCaseFactory implements Factory {
    public final Provider<ResultProvider> provider;

    public ClearPridaTroUseCaseFactory(Provider<ResultProvider> provider2) {
        provider = provider2;
    }

    @Override
    public final Object get() {
        return new ClearPridaTroUseCase(provider.get());
    }
}
