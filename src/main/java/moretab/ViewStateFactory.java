/*
 * Dagger factory that builds a MoreTabViewModel from three dependencies. Each get call asks every
 * source for a value and constructs a new view model.
 */
package moretab;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.DelegateFactory;

import redux.UiEffectsProvider;
import app.chat.factory.GlobalStateMachine;

public final class ViewStateFactory implements Factory<MoreTabViewModel> {
  public final Provider<GlobalStateMachine> stateMachine;
  /**
   * Despite its name, this is a MoreTabRepositoryFactory, and its output is cast to
   * MoreTabViewStateMapper below.
   */
  public final MoreTabRepositoryFactory moreTabViewStateMapperProvider;
  public final Provider<UiEffectsProvider> uiEffectsProvider;

  /**
   * The DelegateFactory argument is stored in the Provider<GlobalStateMachine> field, and the raw
   * Provider in the UiEffectsProvider field, so their element types are not checked here.
   */
  public ViewStateFactory(DelegateFactory globalScreenStateMachine, MoreTabRepositoryFactory calorieTrackerMiddlewareImpl, Provider uiEffectsProvider) {
    this.stateMachine = globalScreenStateMachine;
    this.moreTabViewStateMapperProvider = calorieTrackerMiddlewareImpl;
    this.uiEffectsProvider = uiEffectsProvider;
  }

  @Override
  public final MoreTabViewModel get() {
    // The moreTabViewStateMapperProvider's result is cast to MoreTabViewStateMapper, so a different type fails here.
    return new MoreTabViewModel(this.stateMachine.get(), (MoreTabViewStateMapper) this.moreTabViewStateMapperProvider.get(), this.uiEffectsProvider.get());
  }
}
