package app.injection;

import com.jalvivo.obvibex.mealplan.screens.menopauseconsent.MenopauseConsentFragment;
import dagger.android.AndroidInjector;
import app.ui.mealplan.MenopauseConsentViewStateFactory;
import menopauseconsent.PresenterFactory;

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
    MenopauseConsentFragmentInjector injector = new MenopauseConsentFragmentInjector(0);
    // Must be built before PresenterFactory, which takes it together with the reusable scope.
    MenopauseConsentViewStateFactory viewStateFactory = new MenopauseConsentViewStateFactory(appComponent.actionDispatcherProvider);
    injector.presenter = new PresenterFactory(appComponent.reusableScope, viewStateFactory);
    return injector;
  }
}
