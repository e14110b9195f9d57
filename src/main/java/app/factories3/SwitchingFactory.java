/*
 * Dagger factory that builds one of two objects from a single provider: variant 0 wraps a
 * UiEffectDispatcher in a UiEffectProvider, and any other variant wraps a calorie repository in an
 * interactions use case.
 */
package app.factories3;

import app.calorie.goal.CalorieTrackerIncrementInteractionsUseCase;
import app.calorietracker.CalorieTrackerRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import modules.CalorieTrackerRepositoryProvider;

public final class SwitchingFactory implements Factory {

    public final int variant;

    public final Provider provider;

    public SwitchingFactory(Provider provider, int variant) {
        this.variant = variant;
        this.provider = provider;
    }

    /**
     * Variant 0 expects the provider to supply a UiEffectDispatcher.
     */
    public static SwitchingFactory createFromProvider(Provider provider) {
        return new SwitchingFactory(provider, 0);
    }

    /**
     * Variant 1 expects the provider to supply a CalorieTrackerRepository.
     */
    public static SwitchingFactory createFromSingleton(CalorieTrackerRepositoryProvider provider) {
        return new SwitchingFactory(provider, 1);
    }

    @Override
    public final Object get() {
        // The provider is queried on each call, so each get returns a fresh object.
        switch (this.variant) {
            case 0:
                return new UiEffectProvider((UiEffectDispatcher) this.provider.get());
            default:
                return new CalorieTrackerIncrementInteractionsUseCase((CalorieTrackerRepository) this.provider.get());
        }
    }
}
