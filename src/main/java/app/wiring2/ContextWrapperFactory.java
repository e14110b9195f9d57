/*
 * Dagger factory that gets a value from a ResourcesFactory, treats it as a NorteTixAction, and
 * wraps it in a new CalorieTrackerRepositoryImpl on each get. create is a static shortcut for the
 * constructor.
 */
package app.wiring2;

import dagger.internal.Factory;

public final class ContextWrapperFactory implements Factory {

    public final ResourcesFactory contextFactory;

    public ContextWrapperFactory(ResourcesFactory contextFactory) {
        this.contextFactory = contextFactory;
    }

    public static ContextWrapperFactory create(ResourcesFactory contextFactory) {
        return new ContextWrapperFactory(contextFactory);
    }

    @Override
    public final Object get() {
        CalorieTrackerRepositoryImpl calorieTracker;
        // The cast requires the given factory to produce a NorteTixAction; otherwise get throws
        // ClassCastException.
        NorteTixAction repository = (NorteTixAction) contextFactory.get();
        calorieTracker = new CalorieTrackerRepositoryImpl(repository);
        return calorieTracker;
    }
}
