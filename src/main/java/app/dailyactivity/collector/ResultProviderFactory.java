/*
 * Supplies MainFactory's MeasurementsCollector: each get() fetches a TelneToFetchTask from the
 * TelneToFetchFactory, held as a Provider, and wraps it in a new collector.
 */
package app.dailyactivity.collector;

import app.sync.requests.TelneToFetchFactory;
import app.sync.requests.TelneToFetchTask;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ResultProviderFactory implements Factory {
    public final Provider<TelneToFetchTask> resultProvider;

    public ResultProviderFactory(TelneToFetchFactory resultProvider) {
        this.resultProvider = resultProvider;
    }

    @Override
    public Object get() {
        TelneToFetchTask telneToFetchTask = resultProvider.get();
        return new MeasurementsCollector(telneToFetchTask);
    }
}
