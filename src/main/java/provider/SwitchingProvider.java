/*
 * Dagger factory that builds one of two view models, chosen by kind, and pulls both constructor
 * arguments from its two providers on each get call.
 */
package provider;

import app.evtavik.ui.EvtaVikViewModel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.redux.ActionDispatcher;
import bracelet.state.BraceletsStateAccessor;
import redux.UiEffectsProvider;

public final class SwitchingProvider implements Factory {
  public final int kind;

  public final Provider firstProvider;

  public final Provider secondProvider;

  public SwitchingProvider(Provider firstProvider, Provider secondProvider, int kind) {
    this.kind = kind;
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  // kind selects which view model this factory builds
  @Override
  public final Object get() {
    Provider provider = this.firstProvider;
    switch (this.kind) {
      case 0:
        // For kind 0, the first provider must supply a BraceletsStateAccessor and the second an
        // ActionDispatcher, or the casts throw.
        Object stateAccessor = provider.get();
        ActionDispatcher actionDispatcher = (ActionDispatcher) this.secondProvider.get();
        return new LaunchBraceletFlowViewModel((BraceletsStateAccessor) stateAccessor, actionDispatcher);
      default:
        // For any other kind, the providers are read in order as an ActionDispatcher and a
        // UiEffectsProvider, and each get builds a new view model.
        Object dispatcher = provider.get();
        Object uiEffects = this.secondProvider.get();
        return new EvtaVikViewModel((ActionDispatcher) dispatcher, (UiEffectsProvider) uiEffects);
    }
  }
}
