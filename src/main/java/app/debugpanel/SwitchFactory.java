/*
 * Dagger factory with one untyped provider whose value is read as a different type per kind: 0
 * yields a NetworkBehaviorHolder, any other value an ActivationSucceedViewModel.
 */
package app.debugpanel;

import app.activation2.ActivationSucceedViewModel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.redux.ActionDispatcher;
import app.network.behavior.NetworkBehaviorSource;

// One factory class shared by two bindings; kind selects what get() builds.
public final class SwitchFactory implements Factory {
    public final int kind;
    public final Provider provider;

    public SwitchFactory(Provider provider, int kind) {
        this.kind = kind;
        this.provider = provider;
    }

    /**
     * create() always picks kind 0, so the ActivationSucceedViewModel branch is reachable only
     * through the constructor.
     */
    public static SwitchFactory create(Provider provider) {
        return new SwitchFactory(provider, 0);
    }

    @Override
    public final Object get() {
        // Each branch casts the provider's value to its own type; a provider that does not match
        // its kind throws ClassCastException here.
        switch (kind) {
            case 0: {
                NetworkBehaviorSource networkBehaviorSource = (NetworkBehaviorSource) provider.get();
                return new NetworkBehaviorHolder(networkBehaviorSource);
            }
            default: {
                ActionDispatcher actionDispatcher = (ActionDispatcher) provider.get();
                return new ActivationSucceedViewModel(actionDispatcher);
            }
        }
    }
}
