/*
 * Builds one injector for each BandDailyRecapFragment, with a GardeLiaStoreFactory as its
 * presenter. The factory is wired from app-wide providers held by appComponent. create checks the
 * fragment and builds four helper factories. It combines them into a DashboardFactory and passes
 * that, with the reusable scope, to the store factory. Each call makes a new object graph.
 */
package app.injection;

import gardelia.mappers.ChartFactory;
import gardelia.mappers.DashboardFactory;
import gardelia.mappers.ModuleProvider;
import gardelia.mappers.RecapFactory;
import com.jalvivo.obvibex.bracelets.mappers.dashboard.sleep.SleepProviderFactory;
import com.jalvivo.obvibex.bracelets.screen.dailyRecap.BandDailyRecapFragment;
import dagger.android.AndroidInjector;
import app.bracelets.dailyrecap.GardeLiaStoreFactory;

public final class BandDailyRecapFragmentSubcomponentFactory
    implements AndroidInjector.Factory {
  public final AppComponent appComponent;

  public BandDailyRecapFragmentSubcomponentFactory(AppComponent appComponent,
      HomeActivitySubcomponentImpl homeActivityComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public final AndroidInjector create(Object o) {
    // rejects a null fragment
    ((BandDailyRecapFragment) o).getClass();
    BandDailyRecapFragmentInjector injector = new BandDailyRecapFragmentInjector();
    // ModuleProvider, RecapFactory, ChartFactory and SleepProviderFactory are all constructor
    // inputs of the DashboardFactory below, so they must be built first.
    ModuleProvider chartFactory = new ModuleProvider(appComponent.actionDispatcherProvider, 0);
    RecapFactory dashboardFactory = new RecapFactory(appComponent.connectivityProvider2, appComponent.remoteConfigModule, appComponent.appModule3, appComponent.actionDispatcherProvider);
    ChartFactory moduleProvider = new ChartFactory(appComponent.connectivityProvider2, appComponent.actionDispatcherProvider, appComponent.appModule3, appComponent.singleProviderFactory);
    SleepProviderFactory sleepProviderFactory = new SleepProviderFactory(1);
    DashboardFactory recapFactory = new DashboardFactory(appComponent.actionDispatcherProvider, chartFactory, dashboardFactory, moduleProvider, sleepProviderFactory);
    // Set the presenter before returning: the injector's inject copies this field into the
    // fragment, which would otherwise receive null.
    injector.presenter = new GardeLiaStoreFactory(appComponent.reusableScope, recapFactory);
    return injector;
  }
}
