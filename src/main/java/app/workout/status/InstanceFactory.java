package app.workout.status;

import dagger.internal.Factory;

public final class InstanceFactory implements Factory<WorkoutStatusResolver> {

    /**
     * The holder class delays creating the shared factory until INSTANCE is first read.
     */
    public static final class InstanceHolder {
        public static final InstanceFactory INSTANCE = new InstanceFactory();
    }

    @Override
    public final WorkoutStatusResolver get() {
        // The resolver is a Kotlin object: every call returns its one instance.
        return WorkoutStatusResolver.INSTANCE;
    }
}
