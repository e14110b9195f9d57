/*
 * Dagger factory that returns the holder's Provider of Logger, not a Logger. Every get call passes
 * that provider to Preconditions.d and then returns the same provider object that was given to the
 * DependencyHolder.
 */
package app.di.factories7;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import app.logging.Logger;

public final class LoggerProviderFactory implements Factory {
    public final DependencyHolder moduleHolder;

    public LoggerProviderFactory(DependencyHolder moduleHolder) {
        this.moduleHolder = moduleHolder;
    }

    @Override
    public final Object get() {
        Provider<Logger> uidProvider = this.moduleHolder.loggerProvider;
        Preconditions.d(uidProvider);
        return uidProvider;
    }
}
