/*
 * Supplies the StepsCollector slot of MainFactory: each get() takes a
 * GetAggregatedStepsHistoryUseCase from the wrapped factory and wraps it in a new StepsCollector.
 */
package app.dailyactivity.collector;

import app.di.factory8.GetAggregatedStepsHistoryUseCase;
import app.di.factory8.GroupWrapperFactory;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EventWrapperFactory implements Factory {
    public final Provider<GetAggregatedStepsHistoryUseCase> eventSource;

    /**
     * A GroupWrapperFactory is accepted here and stored as a Provider of the use case.
     */
    public EventWrapperFactory(GroupWrapperFactory eventSource) {
        this.eventSource = eventSource;
    }

    @Override
    public Object get() {
        GetAggregatedStepsHistoryUseCase getAggregatedStepsHistoryUseCase = eventSource.get();
        return new StepsCollector(getAggregatedStepsHistoryUseCase);
    }
}
