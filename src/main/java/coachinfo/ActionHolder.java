/*
 * Holds three dependencies given at construction, a GlobalStateMachine provider passed as a
 * DelegateFactory, a HealthMetricsSwitchFactory and a UiEffectDispatcher provider, and only stores
 * them.
 */
package coachinfo;

import app.chat.factory.GlobalStateMachine;
import app.factories3.UiEffectDispatcher;
import app.health.store.HealthMetricsSwitchFactory;

import dagger.internal.Provider;

public final class ActionHolder {
    public final Provider<GlobalStateMachine> globalStateMachineProvider;
    public final HealthMetricsSwitchFactory settingsProvider;
    public final Provider<UiEffectDispatcher> provider;

    public ActionHolder(dagger.internal.DelegateFactory globalStateMachineProvider, HealthMetricsSwitchFactory settingsProvider, Provider provider) {
        this.globalStateMachineProvider = globalStateMachineProvider;
        this.settingsProvider = settingsProvider;
        this.provider = provider;
    }
}
