/*
 * Injects a WeightLoggingDialogFragmentRedesign with a presenter factory and three further
 * dependencies. The constructor builds a memoized WeightLoggingContent provider from the checker.
 * It feeds that provider into a LoginPresenterFactory, which every inject call on this injector
 * shares.
 */
package app.injection;

import com.jalvivo.obvibex.usercommon.sections.weight.WeightLoggingDialogFragmentRedesign;
import dagger.android.AndroidInjector;
import dagger.internal.Provider;
import weightdialog.ImageVersionChecker;
import weightdialog.PresenterModule;
import app.weight2.LoginPresenterFactory;
import app.weight2.WeightLoggingContent;
import app.weight2.SingletonFactory;

public final class WeightLoggingDialogFragmentRedesignInjector implements AndroidInjector {
  public final AppComponent appComponent;

  public final Provider<WeightLoggingContent> presenterProvider;

  public final LoginPresenterFactory presenterFactory;

  public WeightLoggingDialogFragmentRedesignInjector(AppComponent appComponent,
      ImageVersionChecker checker) {
    this.appComponent = appComponent;

    // DoubleCheck creates the PresenterModule's value once, on the first get(), and returns it to
    // every later caller through this injector.
    this.presenterProvider = dagger.internal.DoubleCheck.provider(new PresenterModule(checker));

    this.presenterFactory = new LoginPresenterFactory(appComponent.reusableScope, appComponent.appModule3, appComponent.actionDispatcherProvider, appComponent.userProvider, presenterProvider);
  }

  @Override
  public final void inject(Object o) {
    WeightLoggingDialogFragmentRedesign instance = (WeightLoggingDialogFragmentRedesign) o;
    instance.viewModelProvider = presenterFactory;
    // These two values are read from their providers on each inject. resultViewModelProvider is
    // always the static instance of the SingletonFactory holder.
    instance.localeProvider = appComponent.userSessionProvider.get();
    instance.localizationProvider = appComponent.connectivityProvider2.get();
    instance.resultViewModelProvider = SingletonFactory.Holder.instance;
  }
}
