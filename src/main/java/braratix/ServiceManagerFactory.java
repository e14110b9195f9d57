/*
 * Assembles a NorteTixStoreConfig on each get from a service, a gateway, program actions and an
 * action dispatcher, each pulled fresh from its source in that order.
 */
package braratix;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.di12.ScreenComponentFactory;
import app.di12.ScreenModelFactory;
import app.di12.ScreenStateFactory;
import app.redux.ActionDispatcher;

public final class ServiceManagerFactory implements Factory {
    public final ScreenStateFactory helperFactory;
    public final Provider<ActionDispatcher> eventProvider;
    public final Provider<NorteTixService> repositoryProvider;
    public final Provider<NorteTixGateway> parserProvider;

    public ServiceManagerFactory(ScreenComponentFactory repositoryProvider, ScreenModelFactory parserProvider, ScreenStateFactory helperFactory, Provider eventProvider) {
        // The screen factories are widened to raw Provider before the typed cast; the cast is
        // unchecked, so a wrong element type only fails later when get's result is used.
        this.repositoryProvider = (Provider<NorteTixService>) (Provider) repositoryProvider;
        this.parserProvider = (Provider<NorteTixGateway>) (Provider) parserProvider;
        this.helperFactory = helperFactory;
        this.eventProvider = eventProvider;
    }

    @Override
    public final Object get() {
        NorteTixService service = this.repositoryProvider.get();
        NorteTixGateway gateway = this.parserProvider.get();
        // helperFactory is held as its concrete type, so its Object result needs this cast to
        // ProgramActions.
        ProgramActions actions = (ProgramActions) this.helperFactory.get();
        ActionDispatcher dispatcher = this.eventProvider.get();
        // Argument order must match NorteTixStoreConfig's constructor.
        return new NorteTixStoreConfig(service, gateway, actions, dispatcher);
    }
}
