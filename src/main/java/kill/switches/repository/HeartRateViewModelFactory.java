package kill.switches.repository;

import app.nordevex.NordeVexFactory;
import app.nordevex.RemoteKillSwitchStore;

import gardelia.mappers.ModuleProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

import debugstore.DebugKillSwitchStore;

/**
 * HeartRateViewModelFactory - Dagger factory that builds the kill switches repository from
 * the remote and the debug kill-switch stores.
 *
 * @param remoteKillSwitchStoreProvider resolves the remote kill-switch store
 * @param debugKillSwitchStoreProvider resolves the debug kill-switch store
 */
public final class HeartRateViewModelFactory implements Factory {
    public final ModuleProvider debugKillSwitchStoreProvider;
    public final Provider<RemoteKillSwitchStore> remoteKillSwitchStoreProvider;

    public HeartRateViewModelFactory(
            Provider remoteKillSwitchStoreProvider, ModuleProvider debugKillSwitchStoreProvider) {
        this.remoteKillSwitchStoreProvider = remoteKillSwitchStoreProvider;
        this.debugKillSwitchStoreProvider = debugKillSwitchStoreProvider;
    }

    /**
     * NordeVexFactory is passed where the constructor takes a Provider, so it must implement
     * Provider.
     */
    public static HeartRateViewModelFactory create(
            NordeVexFactory remoteKillSwitchStoreProvider, ModuleProvider debugKillSwitchStoreProvider) {
        return new HeartRateViewModelFactory(remoteKillSwitchStoreProvider, debugKillSwitchStoreProvider);
    }

    /**
     * Every call builds a new repository. The remote store is resolved before the debug store, and
     * the debug value must be a DebugKillSwitchStore or the cast throws.
     */
    @Override
    public final Object get() {
        RemoteKillSwitchStore remote = remoteKillSwitchStoreProvider.get();
        DebugKillSwitchStore debug = (DebugKillSwitchStore) debugKillSwitchStoreProvider.get();
        return new SelmeLiaRepositoryImpl(remote, debug);
    }
}
