/*
 * Exposes the component's NorteTixAction as a ValueProvider; each get reads
 * norteTixActionProvider, which ServiceComponent builds on top of the external connector provider,
 * and returns it after CaloriesRepository.checkNotNull2.
 */
package di.components;

import app.triggers.NorteTixAction;
import di.provider.CaloriesRepository;
import di.provider.ValueProvider;

public final class NorteTixActionFactory implements ValueProvider {
    public final ServiceComponent component;

    public NorteTixActionFactory(ServiceComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        NorteTixAction action = this.component.norteTixActionProvider.get();
        CaloriesRepository.checkNotNull2(action);
        return action;
    }
}
