/*
 * Dagger factory that builds one of three objects from a single provider, chosen by a type code: 0
 * gives a ConsentActionHolder, 1 a WorkoutAnalyticsTracker, and any other value a
 * CalorieGoalViewStateMapper. Each get call pulls from the provider and returns a new instance.
 */
package app.consent2;

import app.redux.ActionDispatcher;
import app.analytics.payload.WorkoutAnalytics;
import app.analytics.payload.WorkoutAnalyticsTracker;
import app.calorie.state.CalorieGoalViewStateMapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MappingProviderFactory implements Factory {
    public final int type;
    public final Provider provider;

    public MappingProviderFactory(Provider provider, int type) {
        this.type = type;
        this.provider = provider;
    }

    /**
     * Fixes type 1, so the provider passed here must yield a WorkoutAnalytics.
     */
    public static MappingProviderFactory create(Provider workoutAnalyticsFactory) {
        return new MappingProviderFactory(workoutAnalyticsFactory, 1);
    }

    @Override
    public final Object get() {
        Provider provider = this.provider;
        switch (this.type) {
            case 0:
                return new ConsentActionHolder((ActionDispatcher) provider.get());
            case 1:
                return new WorkoutAnalyticsTracker((WorkoutAnalytics) provider.get());
            default:
                return new CalorieGoalViewStateMapper((ActionDispatcher) provider.get());
        }
    }
}
