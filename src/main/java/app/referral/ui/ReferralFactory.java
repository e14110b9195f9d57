package app.referral.ui;

import app.chat.factory.GlobalStateMachine;

import com.jalvivo.obvibex.moretab.screens.referral.ReferralProgramViewStateMapper;

import dagger.internal.Provider;
import dagger.internal.DelegateFactory;

import redux.UiEffectsProvider;

public final class ReferralFactory implements dagger.internal.Factory {
  public final Provider<GlobalStateMachine> repositoryProvider;
  public final ViewStateMapperProvider viewModelProvider;
  public final Provider<UiEffectsProvider> uiEffectsProvider;

  public ReferralFactory(DelegateFactory repositoryProvider,
      ViewStateMapperProvider viewModelProvider, Provider uiEffectsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.viewModelProvider = viewModelProvider;
    this.uiEffectsProvider = uiEffectsProvider;
  }

  @Override
  public final Object get() {
    return new ReferralProgramViewModel(repositoryProvider.get(), (ReferralProgramViewStateMapper) viewModelProvider.get(), uiEffectsProvider.get());
  }
}
