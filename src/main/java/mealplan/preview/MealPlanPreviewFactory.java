package mealplan.preview;

import app.chat.factory.GlobalStateMachine;

import dagger.internal.Provider;
import dagger.internal.DelegateFactory;

/**
 * Holds the two providers handed in at construction and builds nothing itself. The DelegateFactory argument is
 * stored as a Provider of GlobalStateMachine.
 */
public final class MealPlanPreviewFactory {
  public final Provider<GlobalStateMachine> repositoryProvider;
  public final MealPlanPreviewViewModelFactory viewModelProvider;

  public MealPlanPreviewFactory(DelegateFactory repositoryProvider, MealPlanPreviewViewModelFactory viewModelProvider) {
    this.repositoryProvider = repositoryProvider;
    this.viewModelProvider = viewModelProvider;
  }
}
