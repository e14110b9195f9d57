/*
 * Dagger factory that wraps one provider and, according to its variant, turns the provider's value
 * into one of three objects. Variant 0 wraps an AnalyticsConsentSource in a mapper, variant 1
 * wraps a calorie repository in a search use case, and any other value wraps a recording
 * controller in a FallbackStore.
 */
package app.consent.withdraw;

import app.calorie.goal.SearchDishesWithAiUseCase;
import app.calorietracker.CalorieTrackerRepository;
import app.di9.FallbackStore;

import consentdata.AnalyticsConsentSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

import modules.CalorieTrackerRepositoryProvider;

import recording.RecordingController;

public final class SwitchingRepositoryProvider implements Factory {

    /**
     * Selects the branch in get; the two static creators set only 2 and 1, so variant 0 comes only
     * from calling the constructor directly.
     */
    public final int variant;

    public final Provider provider;

    public SwitchingRepositoryProvider(Provider provider, int i) {
        this.variant = i;
        this.provider = provider;
    }

    public static SwitchingRepositoryProvider createFromProvider(Provider provider) {
        // Variant 2 falls to the default branch, so the provider must supply a
        // RecordingController.
        return new SwitchingRepositoryProvider(provider, 2);
    }

    public static SwitchingRepositoryProvider createFromSingleton(CalorieTrackerRepositoryProvider provider) {
        // Variant 1 expects the provider to yield a CalorieTrackerRepository.
        return new SwitchingRepositoryProvider(provider, 1);
    }

    @Override
    public final Object get() {
        int i = this.variant;
        Provider provider = this.provider;
        switch (i) {
            case 0:
                return new WithdrawAnalyticsConsentMapper((AnalyticsConsentSource) provider.get());
            case 1:
                return new SearchDishesWithAiUseCase((CalorieTrackerRepository) provider.get());
            default:
                return new FallbackStore((RecordingController) provider.get());
        }
    }
}
