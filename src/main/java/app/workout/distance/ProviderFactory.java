/*
 * Builds a new WelneNixViewStateMapper2 on each get. It reads the dispatcher, strings and time
 * from their providers, and passes a fresh WelneNixPlaceholder and the shared
 * TreadmillDistanceChecks instance.
 */
package app.workout.distance;

import app.domain.model.TimeProvider;
import app.locale.formatting.LocalizedStrings;
import app.di.source.StateHolderFactory;
import dagger.internal.Factory;
import dagger.internal.Provider;
import app.redux.ActionDispatcher;
import app.workout.preview.TreadmillDistanceChecks;

public final class ProviderFactory implements Factory {
    public final Provider<ActionDispatcher> actionDispatcher;
    public final Provider<TimeProvider> timeProvider;
    public final Provider<LocalizedStrings> localizationProvider;

    /**
     * The second provider parameter feeds localizationProvider, and the third argument is the time
     * source.
     */
    public ProviderFactory(Provider provider, Provider provider2, StateHolderFactory stateHolderFactory) {
        this.actionDispatcher = provider;
        this.localizationProvider = provider2;
        // The generic type is not checked at runtime, so a wrong element type surfaces only when
        // get uses the value.
        this.timeProvider = (Provider<TimeProvider>) (Provider) stateHolderFactory;
    }

    @Override
    public final Object get() {
        // The providers are called in argument order on every get, so no mapper or dependency is
        // reused between calls.
        return new WelneNixViewStateMapper2(
                this.actionDispatcher.get(),
                new WelneNixPlaceholder(),
                TreadmillDistanceChecks.INSTANCE,
                this.localizationProvider.get(),
                this.timeProvider.get());
    }
}
