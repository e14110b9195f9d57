package modules;

import app.calorietracker.CalorieTrackerRepository;
import dagger.internal.Provider;

/**
 * The graph's provider of the calorie tracker repository, handed on as the provider that the switching factories'
 * createFromSingleton take (written from those callers: it is passed where a CalorieTrackerRepository provider goes).
 */
public final class CalorieTrackerRepositoryProvider implements Provider<CalorieTrackerRepository> {
    public final Provider<CalorieTrackerRepository> delegate;

    public CalorieTrackerRepositoryProvider(Provider<CalorieTrackerRepository> delegate) {
        this.delegate = delegate;
    }

    @Override
    public CalorieTrackerRepository get() {
        return delegate.get();
    }
}
