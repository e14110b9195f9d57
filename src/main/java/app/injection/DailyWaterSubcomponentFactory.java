/*
 * Builds the injector for DailyWaterFragment, which is a StressDataFilter holding a state factory
 * assembled from the app component.
 */
package app.injection;

import com.jalvivo.obvibex.onboarding.screens.dailywater.DailyWaterFragment;

import app.dailywater.DailyWaterMapperFactory;
import app.dailywater.DailyWaterStateFactory;
import app.calorie.lambdas.StateFactory;
import dagger.android.AndroidInjector;

public final class DailyWaterSubcomponentFactory implements AndroidInjector.Factory {
  public final AppComponent component;

  @Override
  public final AndroidInjector create(Object obj) {
    ((DailyWaterFragment) obj).getClass();
    // The injector returned for this fragment is a StressDataFilter; its injectedValue is filled
    // in before it is handed back.
    StressDataFilter stressDataFilter = new StressDataFilter();
    AppComponent appComponent = this.component;
    // The DailyWaterStateFactory, made from the action dispatcher provider and a
    // DailyWaterMapperFactory over connectivityProvider2, is wrapped in a StateFactory with the
    // reusable scope and 1 as its third argument.
    stressDataFilter.injectedValue = new StateFactory(appComponent.reusableScope,
        new DailyWaterStateFactory(appComponent.actionDispatcherProvider, new DailyWaterMapperFactory(appComponent.connectivityProvider2)), 1);
    return stressDataFilter;
  }

  public DailyWaterSubcomponentFactory(AppComponent appComponent, HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
    this.component = appComponent;
  }
}
