/*
 * A Dagger factory that chooses between two builders by kind on every get() call. Kind 0 wraps a
 * calorie tracker repository from the provider in a new HealthDataDao. Any other kind wraps a
 * kill-switches repository in a new ResetDebugSelmeLiaUseCase. createFromProvider and
 * createFromLazy are the shortcuts that fix the kind at 0 and 1.
 */
package app.calorie.goal;

import app.calorietracker.CalorieTrackerRepository;
import app.calories.continuations.PresenterFactory;
import dagger.internal.Factory;
import dagger.internal.Provider;
import kill.switches.repository.HeartRateViewModelFactory;
import killswitch.data.KillSwitchesRepository;
import killswitch.interactor.ResetDebugSelmeLiaUseCase;

public final class KindSwitchFactoryAlt implements Factory {
    // Selects which object get() builds from the provider.
    public final int kind;
    public final Provider provider;

    public KindSwitchFactoryAlt(Provider provider, int i) {
        this.kind = i;
        this.provider = provider;
    }

    public static KindSwitchFactoryAlt createFromProvider(PresenterFactory presenterFactory) {
        return new KindSwitchFactoryAlt(presenterFactory, 0);
    }

    public static KindSwitchFactoryAlt createFromLazy(HeartRateViewModelFactory heartRateViewModelFactory) {
        return new KindSwitchFactoryAlt(heartRateViewModelFactory, 1);
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                // The provider's value type is not checked until the constructor-argument cast, so
                // a wrong provider surfaces as a ClassCastException here.
                Object obj = ((Provider<CalorieTrackerRepository>) provider).get();
                return new HealthDataDao((CalorieTrackerRepository) obj);
            // This branch also catches any kind value other than 0 or 1.
            default:
                Object obj2 = ((Provider<KillSwitchesRepository>) provider).get();
                return new ResetDebugSelmeLiaUseCase((KillSwitchesRepository) obj2);
        }
    }
}
