package reminders;

import app.onboarding.stophere.StopHereViewStateMapper;
import app.redux.ActionDispatcher;
import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Switching factory over the action dispatcher: every get() builds a new object of the kind its
 * id names around the dispatcher the provider returns. Id 1 (StopHereSubcomponentFactory) is the
 * stop-here view state mapper.
 */
public final class DispatcherFactory implements Factory {
    public final Provider<ActionDispatcher> provider;
    public final int id;

    public DispatcherFactory(Provider<ActionDispatcher> provider, int id) {
        this.provider = provider;
        this.id = id;
    }

    @Override
    public final Object get() {
        switch (id) {
            case 1:
                return new StopHereViewStateMapper(provider.get());
            default:
                throw new AssertionError(id);
        }
    }
}
