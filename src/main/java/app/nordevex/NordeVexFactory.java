/*
 * Dagger factory that produces a new RemoteKillSwitchStore on each get(), wrapping the
 * NordevexKillSwitchManager taken from its provider. The static create method is a shortcut for
 * the constructor.
 */
package app.nordevex;

import com.jalvivo.obvibex.sdk.management.nordevex.NordevexKillSwitchManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NordeVexFactory implements Factory<RemoteKillSwitchStore> {

    public final Provider<NordevexKillSwitchManager> nordeVexProvider;

    public NordeVexFactory(Provider<NordevexKillSwitchManager> nordeVexProvider) {
        this.nordeVexProvider = nordeVexProvider;
    }

    public static NordeVexFactory create(Provider<NordevexKillSwitchManager> nordeVexProvider) {
        return new NordeVexFactory(nordeVexProvider);
    }

    @Override
    public final RemoteKillSwitchStore get() {
        // The manager is fetched on each call, so whether the stores share one manager depends on
        // the scope of that provider.
        NordevexKillSwitchManager nordeVex = nordeVexProvider.get();
        return new RemoteKillSwitchStore(nordeVex);
    }
}
