/*
 * Supplies the EvtaVikCollector slot that MainFactory fills; the task comes from a
 * TelneToDetailFactory stored as a Provider.
 */
package app.dailyactivity.collector;

import app.sync.requests.TelneToDetailFactory;
import app.sync.requests.TelneToDetailTask;
import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Each get() builds a new EvtaVikCollector around the task the provider returns.
 */
public final class SourceProviderFactory implements Factory {
    /**
     * Queried once per get(), so each collector holds whatever task that call returns.
     */
    public final Provider<TelneToDetailTask> sourceProvider;

    public SourceProviderFactory(TelneToDetailFactory sourceProvider) {
        this.sourceProvider = sourceProvider;
    }

    @Override
    public Object get() {
        TelneToDetailTask telneToDetailTask = sourceProvider.get();
        return new EvtaVikCollector(telneToDetailTask);
    }
}
