/*
 * Exposes the component's SyncTracker as a ValueProvider; each get reads syncTrackerProvider,
 * built from VersionedProgressState over both scheduler providers, and returns it after
 * CaloriesRepository.checkNotNull2.
 */
package di.components;

import app.triggers.SyncTracker;
import di.provider.CaloriesRepository;
import di.provider.ValueProvider;

public final class SyncTrackerFactory implements ValueProvider {
    public final ServiceComponent component;

    public SyncTrackerFactory(ServiceComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        SyncTracker tracker = this.component.syncTrackerProvider.get();
        CaloriesRepository.checkNotNull2(tracker);
        return tracker;
    }
}
