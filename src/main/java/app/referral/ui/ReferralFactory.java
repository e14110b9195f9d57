/*
 * A Dagger factory that also works as an AndroidX ViewModelProvider.Factory for the referral
 * program screen. Each get() pulls the state machine, the view state mapper and the UI effects
 * from their providers and builds a new ReferralProgramViewModel. create() simply delegates to
 * get().
 */
package app.referral.ui;

import app.chat.factory.GlobalStateMachine;

import com.jalvivo.obvibex.moretab.screens.referral.ReferralProgramViewStateMapper;

import dagger.internal.Provider;
import dagger.internal.DelegateFactory;

import redux.UiEffectsProvider;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class ReferralFactory implements dagger.internal.Factory, ViewModelProvider.Factory {
  public final Provider<GlobalStateMachine> stateMachineProvider;
  public final ReferralViewModelFactory2 viewStateMapperProvider;
  public final Provider<UiEffectsProvider> uiEffectsProvider;

  public ReferralFactory(DelegateFactory stateMachineProvider,
      ReferralViewModelFactory2 viewStateMapperProvider, Provider uiEffectsProvider) {
    this.stateMachineProvider = stateMachineProvider;
    this.viewStateMapperProvider = viewStateMapperProvider;
    this.uiEffectsProvider = uiEffectsProvider;
  }

  @Override
  public final Object get() {
    // The mapper provider's result is cast to ReferralProgramViewStateMapper, so that provider
    // must produce one.
    return new ReferralProgramViewModel(stateMachineProvider.get(), (ReferralProgramViewStateMapper) viewStateMapperProvider.get(), uiEffectsProvider.get());
  }

  /** The view model for the fragment's viewModels (the same one get() builds). */
  @Override
  @SuppressWarnings("unchecked")
  public <T extends ViewModel> T create(Class<T> modelClass) {
    // modelClass is never read. Whatever class is requested, the cast hands back the
    // ReferralProgramViewModel built by get().
    return (T) get();
  }
}
