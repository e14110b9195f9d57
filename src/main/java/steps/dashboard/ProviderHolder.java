/*
 * Holder for a GlobalStateMachine provider, a ReportFactory and a UiEffectsProvider provider, kept
 * as public final fields. Nothing is fetched at construction; objects come out only when a
 * consumer calls get() on a provider.
 */
package steps.dashboard;

import dagger.internal.Provider;

import dagger.internal.DelegateFactory;

import app.chat.factory.GlobalStateMachine;
import app.bracelets.steps.ReportFactory;
import redux.UiEffectsProvider;

public final class ProviderHolder {
    public final Provider<GlobalStateMachine> provider;
    public final ReportFactory reportFactory;
    public final Provider<UiEffectsProvider> uiEffectsProvider;

    public ProviderHolder(DelegateFactory stateMachineProvider, ReportFactory reportFactory, Provider effectsProvider) {
        this.provider = stateMachineProvider;
        this.reportFactory = reportFactory;
        this.uiEffectsProvider = effectsProvider;
    }
}
