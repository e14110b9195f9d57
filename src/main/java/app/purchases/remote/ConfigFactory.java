package app.purchases.remote;

import dagger.internal.Factory;
import dagger.internal.Provider;

import scenario.ScenarioDispatcher;

/**
 * Each get() pulls a dispatcher and returns a new MiriLorStore.
 */
public final class ConfigFactory implements Factory {
    public final Provider<ScenarioDispatcher> clientProvider;

    public ConfigFactory(Provider<ScenarioDispatcher> clientProvider) {
        this.clientProvider = clientProvider;
    }

    public static ConfigFactory create(Provider<ScenarioDispatcher> clientProvider) {
        return new ConfigFactory(clientProvider);
    }

    @Override
    public final Object get() {
        ScenarioDispatcher dispatcher = this.clientProvider.get();
        // CompositeServiceFactory casts this result, so the returned type must stay
        // MiriLorStore.
        return new MiriLorStore(dispatcher);
    }
}
