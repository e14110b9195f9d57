/*
 * Builds a BandSdkStore on each get() call. A WristbandManager, a CalorieTrackerRepositoryImpl and
 * a Logger come from injected providers, while a BandDeviceFactory is created directly. The pieces
 * are fetched in a fixed order and passed straight to the store's constructor.
 */
package app.band;

import app.bracelet.data.BandDeviceFactory;
import logging.Logger;
import app.di.providers2.WristbandManagerFactory;

import com.renrilin.ukprotocollibary.WristbandManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BraceletsManagerFactory implements Factory {
    public final Provider<Logger> loggerProvider;
    public final Provider<CalorieTrackerRepositoryImpl> providersProvider;
    public final Provider<WristbandManager> wristbandManagerProvider;

    public BraceletsManagerFactory(WristbandManagerFactory wristbandManagerFactory, Provider providersProvider, Provider loggerProvider) {
        // The WristbandManagerFactory is itself the WristbandManager provider, so get() below
        // delegates to that factory's get().
        this.wristbandManagerProvider = wristbandManagerFactory;
        this.providersProvider = providersProvider;
        this.loggerProvider = loggerProvider;
    }

    @Override // javax.inject.Provider
    public final Object get() {
        WristbandManager wristbandManager = this.wristbandManagerProvider.get();
        // No provider is used here, so every store built by this factory gets its own new
        // BandDeviceFactory.
        BandDeviceFactory bandDeviceFactory = new BandDeviceFactory();
        CalorieTrackerRepositoryImpl calorieTrackerRepositoryImpl = this.providersProvider.get();
        Logger logger = this.loggerProvider.get();
        return new BandSdkStore(wristbandManager, bandDeviceFactory, calorieTrackerRepositoryImpl, logger);
    }
}
