/*
 * A Dagger factory whose get() builds a new FoodScoreMiddlewareImpl from a calorie tracker
 * repository when kind is 0, and a new FirmwareUpdateSimulatorRepository from a recording
 * controller otherwise. The static creators set kind 0 for a PresenterFactory and kind 1 for any
 * raw Provider.
 */
package app.calorie.goal;

import app.calorietracker.CalorieTrackerRepository;
import app.calories.continuations.PresenterFactory;
import dagger.internal.Factory;
import dagger.internal.Provider;
import app.di9.FirmwareUpdateSimulatorRepository;
import recording.RecordingController;

public final class ModeSwitchFactory implements Factory {
    /**
     * Both kinds share this provider, but what it must yield depends on kind: a
     * CalorieTrackerRepository for 0 and a RecordingController otherwise.
     */
    public final Provider provider;
    // Selects which object get() builds from the provider.
    public final int kind;

    public ModeSwitchFactory(Provider provider, int i) {
        this.kind = i;
        this.provider = provider;
    }

    public static ModeSwitchFactory createFromLazy(Provider provider) {
        return new ModeSwitchFactory(provider, 1);
    }

    public static ModeSwitchFactory createFromProvider(PresenterFactory presenterFactory) {
        return new ModeSwitchFactory(presenterFactory, 0);
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                Object obj = ((Provider) this.provider).get();
                return new FoodScoreMiddlewareImpl((CalorieTrackerRepository) obj);
            // Any kind other than 0 reaches this branch.
            default:
                Object obj2 = ((Provider) this.provider).get();
                return new FirmwareUpdateSimulatorRepository((RecordingController) obj2);
        }
    }
}
