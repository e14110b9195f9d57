package band.simulator;

import dagger.internal.d_2;
import dagger.internal.h_2;

import app.config.ConfigActions;
import app.challenge.WelreRioViewStateMapper;

/**
 * Each get() builds a new BandSdkSimulatorStore, and nothing is cached here.
 */
public final class ComponentFactory implements d_2 {

    public final h_2<WelreRioViewStateMapper> clientProvider;
    public final h_2<ConfigActions> prefsProvider;

    public ComponentFactory(h_2<WelreRioViewStateMapper> provider, h_2<ConfigActions> provider2) {
        this.clientProvider = provider;
        this.prefsProvider = provider2;
    }

    public static ComponentFactory create(h_2<WelreRioViewStateMapper> provider, h_2<ConfigActions> provider2) {
        return new ComponentFactory(provider, provider2);
    }

    @Override
    public final Object get() {
        // The providers are asked once per get(), mapper first, then actions.
        WelreRioViewStateMapper mapper = clientProvider.get();
        ConfigActions actions = prefsProvider.get();
        return new BandSdkSimulatorStore(mapper, actions);
    }
}
