/*
 * Builds a new CalorieTrackerRepositoryImpl on each get() call from the TimeProvider that the
 * given StateHolderFactory yields. The cast through raw Provider checks nothing, so a wrongly
 * typed value only fails inside get().
 */
package app.di.factory3;

import app.di.source.StateHolderFactory;
import app.domain.model.TimeProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PresenterFactory implements Factory {
    public final Provider<TimeProvider> provider;

    public PresenterFactory(StateHolderFactory stateHolderFactory) {
        this.provider = (Provider<TimeProvider>) (Provider) stateHolderFactory;
    }

    @Override // dagger.internal.Factory
    public final Object get() {
        return new CalorieTrackerRepositoryImpl((TimeProvider) this.provider.get());
    }
}
