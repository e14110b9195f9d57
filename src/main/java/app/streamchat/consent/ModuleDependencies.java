/*
 * Plain holder for two dependencies: a provider of the GlobalStateMachine, taken as a Dagger
 * DelegateFactory, and an AdapterFactory. It has no behavior; callers read the public final
 * fields.
 */
package app.streamchat.consent;

import app.chat.factory.GlobalStateMachine;
import app.factory3.AdapterFactory;

import dagger.internal.Provider;

public final class ModuleDependencies {
    public final AdapterFactory helper;
    public final Provider<GlobalStateMachine> stateMachineProvider;

    public ModuleDependencies(dagger.internal.DelegateFactory provider, AdapterFactory adapterFactory) {
        this.stateMachineProvider = provider;
        this.helper = adapterFactory;
    }
}
