/*
 * Hands out a new CalorieTrackerEntrySyncMapper on each get() call, passing it the
 * AppDataRepository that the provider returns at that call.
 */
package app.bracelets;

import app.repository.AppDataRepository;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CalorieTrackerEntrySyncMapperFactory implements Factory {
    public final Provider<AppDataRepository> provider;

    public CalorieTrackerEntrySyncMapperFactory(Provider<AppDataRepository> appDataRepositoryProvider) {
        provider = appDataRepositoryProvider;
    }

    @Override
    public final Object get(){
        return new CalorieTrackerEntrySyncMapper(provider.get());
    }

}
