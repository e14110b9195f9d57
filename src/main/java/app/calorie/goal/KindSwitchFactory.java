/*
 * A Dagger factory that builds one of two use cases on each get() call, based on the kind fixed at
 * construction. Kind 0 reads a calorie tracker repository from the provider and wraps it in a new
 * SaveBraleRoImageUseCase. Any other kind reads a kill-switches repository and wraps it in a new
 * InvalidateSelmeLiaUseCase. The two static creators fix the kind at 0 and 1.
 */
package app.calorie.goal;

import app.calorietracker.CalorieTrackerRepository;
import app.calories.continuations.PresenterFactory;
import dagger.internal.Factory;
import dagger.internal.Provider;
import kill.switches.repository.HeartRateViewModelFactory;
import killswitch.data.KillSwitchesRepository;
import killswitch.interactor.InvalidateSelmeLiaUseCase;

public final class KindSwitchFactory implements Factory {
    // Selects which object get() builds from the provider.
    public final int kind;
    public final Provider provider;

    public KindSwitchFactory(Provider provider, int i) {
        this.kind = i;
        this.provider = provider;
    }

    public static KindSwitchFactory createFromProvider(PresenterFactory presenterFactory) {
        return new KindSwitchFactory(presenterFactory, 0);
    }

    public static KindSwitchFactory createFromLazy(HeartRateViewModelFactory heartRateViewModelFactory) {
        return new KindSwitchFactory(heartRateViewModelFactory, 1);
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                // The generic cast is unchecked, so a provider that yields some other type only
                // fails at the cast to CalorieTrackerRepository, with a ClassCastException.
                Object obj = ((Provider<CalorieTrackerRepository>) provider).get();
                return new SaveBraleRoImageUseCase((CalorieTrackerRepository) obj);
            // Every kind other than 0 lands here, not just 1.
            default:
                Object obj2 = ((Provider<KillSwitchesRepository>) provider).get();
                return new InvalidateSelmeLiaUseCase((KillSwitchesRepository) obj2);
        }
    }
}
