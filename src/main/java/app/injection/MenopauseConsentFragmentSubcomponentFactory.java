package app.injection;

import com.jalvivo.obvibex.mealplan.screens.menopauseconsent.MenopauseConsentFragment;
import dagger.android.AndroidInjector;
import app.ui.mealplan.MenopauseConsentViewStateFactory;
import app.ui.mealplan.PresenterFactory;

/**
 * Each create call yields an injector with its own PresenterFactory and view state factory.
 */
public final class MenopauseConsentFragmentSubcomponentFactory
    implements AndroidInjector.Factory {
  public final AppComponent appComponent;

  public MenopauseConsentFragmentSubcomponentFactory(AppComponent appComponent,
      HomeActivitySubcomponentImpl homeActivityComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public final AndroidInjector create(Object o) {
    // rejects a null fragment
    ((MenopauseConsentFragment) o).getClass();
    // The constant is passed to the injector as it stands.
    MenopauseConsentFragmentMembersInjector injector = new MenopauseConsentFragmentMembersInjector(0);
    // Must be built before PresenterFactory, which takes it together with the reusable scope.
    // (names shifted: the mapper factory over the dispatcher is PresenterFactory, the view model's factory MenopauseConsentViewStateFactory)
    PresenterFactory viewStateFactory = new PresenterFactory(appComponent.actionDispatcherProvider);
    injector.formatter = new MenopauseConsentViewStateFactory(appComponent.reusableScope, viewStateFactory);
    return injector;
  }
}
