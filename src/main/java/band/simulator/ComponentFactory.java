/*
 * Dagger factory that builds a BandSdkSimulatorStore. Get pulls a mapper from the first provider
 * and config actions from the second, in that order, and builds a new store from them on every
 * call.
 */
package band.simulator;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.config.ConfigActions;
import app.challenge.WelreRioViewStateMapper;

public final class ComponentFactory implements Factory {

    public final Provider<WelreRioViewStateMapper> clientProvider;
    public final Provider<ConfigActions> prefsProvider;

    public ComponentFactory(Provider<WelreRioViewStateMapper> provider, Provider<ConfigActions> provider2) {
        this.clientProvider = provider;
        this.prefsProvider = provider2;
    }

    /**
     * Only wraps the two providers; nothing is fetched from them until get runs.
     */
    public static ComponentFactory create(Provider<WelreRioViewStateMapper> provider, Provider<ConfigActions> provider2) {
        return new ComponentFactory(provider, provider2);
    }

    @Override
    public final Object get() {
        WelreRioViewStateMapper mapper = clientProvider.get();
        ConfigActions actions = prefsProvider.get();
        return new BandSdkSimulatorStore(mapper, actions);
    }
}
