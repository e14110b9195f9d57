/*
 * A Dagger factory that, on every get() call, reads a calorie tracker repository from its provider
 * and returns a new InvalidateAiImagesCacheUseCase around it.
 */
package app.calorie.goal;

import app.calorietracker.CalorieTrackerRepository;
import app.calories.continuations.PresenterFactory;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class WrappedStateFactory implements Factory {

    public final Provider<CalorieTrackerRepository> state;

    public WrappedStateFactory(Provider<CalorieTrackerRepository> provider) {
        this.state = provider;
    }

    public static WrappedStateFactory createFromProvider(PresenterFactory presenterFactory) {
        // The raw cast lets a PresenterFactory serve as the repository provider. Its value type is
        // only checked when get() runs.
        return new WrappedStateFactory((Provider) presenterFactory);
    }

    @Override
    public final Object get() {
        CalorieTrackerRepository calorieTrackerRepository = this.state.get();
        return new InvalidateAiImagesCacheUseCase(calorieTrackerRepository);
    }
}
