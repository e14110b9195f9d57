/*
 * Dagger factory that builds one of two objects from a single provider. Variant 0 wraps a string
 * store in a StoreUrlProvider, and every other variant wraps a calorie repository in a
 * GetCalorieTrackerDataUseCase; each get creates a new instance.
 */
package app.repositories;

import app.calorie.goal.GetCalorieTrackerDataUseCase;
import app.calorietracker.CalorieTrackerRepository;
import app.dalnolor.prefs.DalnoLorStringStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

import modules.CalorieTrackerRepositoryProvider;

public final class SwitchingRepositoryFactory implements Factory {

    /**
     * Read on every get call; 0 means the store branch, and any other value, such as 1, means the
     * use-case branch.
     */
    public final int variant;

    public final Provider provider;

    /**
     * Variant 0 needs a DalnoLorStringStore provider, and every other variant a
     * CalorieTrackerRepository provider. Nothing checks this pairing at construction.
     */
    public SwitchingRepositoryFactory(Provider provider, int i) {
        this.variant = i;
        this.provider = provider;
    }

    /**
     * Pairs variant 0 with the given provider, which must therefore supply a DalnoLorStringStore.
     */
    public static SwitchingRepositoryFactory createFromProvider(Provider provider) {
        return new SwitchingRepositoryFactory(provider, 0);
    }

    /**
     * Pairs variant 1 with the repository provider expected by the default branch.
     */
    public static SwitchingRepositoryFactory createFromSingleton(CalorieTrackerRepositoryProvider provider) {
        return new SwitchingRepositoryFactory(provider, 1);
    }

    @Override
    public final Object get() {
        // A provider whose value does not match the variant fails here with a ClassCastException.
        switch (this.variant) {
            case 0:
                return new StoreUrlProvider((DalnoLorStringStore) this.provider.get());
            default:
                return new GetCalorieTrackerDataUseCase((CalorieTrackerRepository) this.provider.get());
        }
    }
}
