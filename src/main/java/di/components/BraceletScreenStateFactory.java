/*
 * Exposes the component's BraceletScreenState as a ValueProvider; each get reads
 * braceletScreenStateProvider, built in ServiceComponent from GoalClickAction over a
 * WelreRioViewStateMapper source, and returns it after CaloriesRepository.checkNotNull2.
 */
package di.components;

import app.triggers.BraceletScreenState;
import di.provider.CaloriesRepository;
import di.provider.ValueProvider;

public final class BraceletScreenStateFactory implements ValueProvider {
    public final ServiceComponent component;

    public BraceletScreenStateFactory(ServiceComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        BraceletScreenState screenState = this.component.braceletScreenStateProvider.get();
        CaloriesRepository.checkNotNull2(screenState);
        return screenState;
    }
}
