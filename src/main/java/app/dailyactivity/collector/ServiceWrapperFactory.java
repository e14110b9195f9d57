/*
 * Supplies MainFactory's WorkoutCollector by wrapping the adapter from a DescriptorWrapperFactory
 * in a new collector on each get().
 */
package app.dailyactivity.collector;

import app.di.factory8.DescriptorWrapperFactory;
import app.di.factory8.HasUserCompletedWorkoutForDayAdapter;
import dagger.internal.Factory;

public final class ServiceWrapperFactory implements Factory {
    public final DescriptorWrapperFactory delegate;

    public ServiceWrapperFactory(DescriptorWrapperFactory delegate) {
        this.delegate = delegate;
    }

    @Override
    public Object get() {
        // The delegate's get() result is typed Object, hence the cast to the adapter.
        HasUserCompletedWorkoutForDayAdapter workoutRepository = (HasUserCompletedWorkoutForDayAdapter) delegate.get();
        return new WorkoutCollector(workoutRepository);
    }
}
