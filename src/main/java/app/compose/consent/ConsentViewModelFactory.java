/*
 * Holds three injected dependencies, set once in the constructor and exposed as final fields, with
 * no logic of its own.
 */
package app.compose.consent;

import app.chat.factory.GlobalStateMachine;

import dagger.internal.Provider;

import redux.UiEffectsProvider;
import dagger.internal.DelegateFactory;

public final class ConsentViewModelFactory {
   public final Provider<UiEffectsProvider> consentProvider;
   public final Provider<GlobalStateMachine> settingsProvider;
   public final ConsentProviderFactory factoryHelper;

   /**
    * The parameters are raw Provider and DelegateFactory types. A provider of the wrong type is
    * accepted here and fails only when its value is used as the field's type.
    */
   public ConsentViewModelFactory(Provider provider, DelegateFactory stateMachineProvider, ConsentProviderFactory providerFactory) {
      this.consentProvider = provider;
      this.settingsProvider = stateMachineProvider;
      this.factoryHelper = providerFactory;
   }
}
