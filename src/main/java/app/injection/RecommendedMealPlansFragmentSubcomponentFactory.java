package app.injection;

import app.mealplan.ui.RecommendedMealPlansViewModelProvider;
import app.caltatix.CaltaTixStoreFactory;
import com.jalvivo.obvibex.mealplan.screens.recommendedmealplan.RecommendedMealPlansFragment;
import dagger.android.AndroidInjector;

/**
 * Each create call builds its own repository and view model provider; fragments never share them.
 */
public final class RecommendedMealPlansFragmentSubcomponentFactory implements AndroidInjector.Factory {
  public final AppComponent component;

  public RecommendedMealPlansFragmentSubcomponentFactory(AppComponent component, HomeActivitySubcomponentImpl appModule) {
    this.component = component;
  }

  /**
   * A null or non-RecommendedMealPlansFragment argument throws before anything is built.
   */
  @Override
  public AndroidInjector create(Object fragment) {
    ((RecommendedMealPlansFragment) fragment).getClass();
    RecommendedMealPlansMembersInjector injector = new RecommendedMealPlansMembersInjector();
    CaltaTixStoreFactory repositoryFactory = new CaltaTixStoreFactory(component.actionDispatcherProvider, component.configProvider, 1);
    injector.presenter = new RecommendedMealPlansViewModelProvider(component.reusableScope, (javax.inject.Provider) repositoryFactory);
    return injector;
  }
}
