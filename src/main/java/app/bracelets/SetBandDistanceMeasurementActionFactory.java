/*
 * Produces a new SetBandDistanceMeasurementAction on each get(), passing it the AppDataRepository
 * taken from the provider at that call.
 */
package app.bracelets;

import app.repository.AppDataRepository;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SetBandDistanceMeasurementActionFactory implements Factory {
    public final Provider<AppDataRepository> provider;

    public SetBandDistanceMeasurementActionFactory(Provider<AppDataRepository> appDataRepositoryProvider) {
        provider = appDataRepositoryProvider;
    }

    @Override
    public final Object get(){
        return new SetBandDistanceMeasurementAction(provider.get());
    }

}
