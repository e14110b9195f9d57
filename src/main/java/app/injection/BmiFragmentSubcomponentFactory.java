/*
 * For each BmiFragment, creates an injector and fills its injectedValue with an
 * OnboardingStoreFactory. That store factory wraps a BmiMapperFactory built from five app-level
 * providers.
 */
package app.injection;

import bmi.BmiMapperFactory;
import app.onboarding.ui.OnboardingStoreFactory;
import com.jalvivo.obvibex.onboarding.screens.bmi.BmiFragment;
import dagger.android.AndroidInjector;

public final class BmiFragmentSubcomponentFactory
    implements AndroidInjector.Factory {
  public final AppComponent appComponent;

  public BmiFragmentSubcomponentFactory(AppComponent appComponent,
      HomeActivitySubcomponentImpl homeActivityComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public final AndroidInjector create(Object o) {
    // rejects a null fragment
    ((BmiFragment) o).getClass();
    BmiFragmentMembersInjector injector = new BmiFragmentMembersInjector();
    BmiMapperFactory mapperFactory = new BmiMapperFactory(appComponent.actionDispatcherProvider, appComponent.connectivityProvider2, appComponent.onboardingSourceFactory, appComponent.singleProviderFactory, appComponent.appModule3);
    // The mapper factory must exist before this point because the store factory takes it alongside
    // the reusable scope. The trailing 0 goes to OnboardingStoreFactory unchanged.
    injector.injectedValue = new OnboardingStoreFactory(appComponent.reusableScope, mapperFactory, 0);
    return injector;
  }
}
