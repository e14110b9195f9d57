/*
 * Supplies QualeTroSync instances for Dagger. create() takes twelve concrete sources, many named
 * after things other than the use cases they feed, and forwards them by position to the
 * constructor. The constructor's typed Provider parameters fix what each source must yield. get()
 * then resolves the sources in field order, which is also QualeTroSync's argument order.
 */
package app.bracelets.middleware;

import app.domain.model.TimeProvider;
import app.di.source.StateHolderFactory;
import course.CourseIdProvider;
import course.CourseStoreProvider;
import dagger.internal.Factory;
import dagger.internal.Provider;
import app.redux.ActionDispatcher;
import bracelets.di.BandNavigationHolder;
import bracelets.di.SecondaryFactory;
import app.synobex.WithdrawPrenatalMapperProvider;
import recovery.RecoveryPasswordProvider;
import app.qualetro.AddSleepDataPointsUseCase;
import app.qualetro.ClearAllSleepSessionDataBySourceUseCase;
import app.qualetro.ClearAllSleepSessionDataForPeriodUseCase;
import app.qualetro.ClearAllSleepSessionUseCase;
import app.qualetro.GetAggregatedSleepSessionUseCase;
import app.qualetro.GetSleepDataUseCase;
import sleep.GetSleepDataUseCaseFactory;
import app.qualetro.ItemFactory;
import app.qualetro.ListFactory;
import app.qualetro.RemoveSleepDataPointsUseCase;
import app.network.factory.SessionFactory;
import app.qualetro.StoreFactory;
import app.qualetro.SyncSleepSessionHistoryUseCase;
import app.qualetro.UpdateSleepDataPointsUseCase;

/**
 * Builds a new QualeTroSync from twelve providers on every get() call.
 */
public final class RouteFactory implements Factory {
  public final Provider<ActionDispatcher> actionDispatcher;

  public final Provider<TimeProvider> timeProvider;

  /**
   * Filled from create()'s listFactory.
   */
  public final Provider<GetAggregatedSleepSessionUseCase> getAggregatedSleepSessionUseCase;

  /**
   * Filled from create()'s storeFactory.
   */
  public final Provider<SyncSleepSessionHistoryUseCase> syncSleepSessionHistoryUseCase;

  /**
   * Filled from create()'s itemFactory.
   */
  public final Provider<ClearAllSleepSessionUseCase> clearAllSleepSessionUseCase;

  /**
   * Filled from create()'s courseStoreProvider.
   */
  public final Provider<ClearAllSleepSessionDataForPeriodUseCase> clearAllSleepSessionDataForPeriodUseCase;

  /**
   * Filled from create()'s courseIdProvider.
   */
  public final Provider<ClearAllSleepSessionDataBySourceUseCase> clearAllSleepSessionDataBySourceUseCase;

  public final Provider<GetSleepDataUseCase> getSleepDataUseCase;

  /**
   * Filled from create()'s secondaryFactory.
   */
  public final Provider<BandNavigationHolder> bandNavigationHolder;

  /**
   * Filled from create()'s withdrawPrenatalMapperProvider.
   */
  public final Provider<AddSleepDataPointsUseCase> addSleepDataPointsUseCase;

  /**
   * Filled from create()'s sessionFactory.
   */
  public final Provider<RemoveSleepDataPointsUseCase> removeSleepDataPointsUseCase;

  /**
   * Holds the UpdateSleepDataPointsUseCase source. It is filled from the constructor parameter l,
   * which create() supplies with recoveryPasswordProvider, and it is passed last to QualeTroSync.
   */
  public final Provider<UpdateSleepDataPointsUseCase> routeProvider;

  /**
   * The typed parameters follow the same order as the fields and as QualeTroSync's arguments in
   * get().
   */
  public RouteFactory(Provider<ActionDispatcher> actionDispatcher, Provider<TimeProvider> timeProvider,
      Provider<GetAggregatedSleepSessionUseCase> getAggregatedSleepSessionUseCase,
      Provider<SyncSleepSessionHistoryUseCase> syncSleepSessionHistoryUseCase,
      Provider<ClearAllSleepSessionUseCase> clearAllSleepSessionUseCase,
      Provider<ClearAllSleepSessionDataForPeriodUseCase> clearAllSleepSessionDataForPeriodUseCase,
      Provider<ClearAllSleepSessionDataBySourceUseCase> clearAllSleepSessionDataBySourceUseCase,
      Provider<GetSleepDataUseCase> getSleepDataUseCase, Provider<BandNavigationHolder> bandNavigationHolder,
      Provider<AddSleepDataPointsUseCase> addSleepDataPointsUseCase,
      Provider<RemoveSleepDataPointsUseCase> removeSleepDataPointsUseCase,
      Provider<UpdateSleepDataPointsUseCase> l) {
    this.actionDispatcher = actionDispatcher;
    this.timeProvider = timeProvider;
    this.getAggregatedSleepSessionUseCase = getAggregatedSleepSessionUseCase;
    this.syncSleepSessionHistoryUseCase = syncSleepSessionHistoryUseCase;
    this.clearAllSleepSessionUseCase = clearAllSleepSessionUseCase;
    this.clearAllSleepSessionDataForPeriodUseCase = clearAllSleepSessionDataForPeriodUseCase;
    this.clearAllSleepSessionDataBySourceUseCase = clearAllSleepSessionDataBySourceUseCase;
    this.getSleepDataUseCase = getSleepDataUseCase;
    this.bandNavigationHolder = bandNavigationHolder;
    this.addSleepDataPointsUseCase = addSleepDataPointsUseCase;
    this.removeSleepDataPointsUseCase = removeSleepDataPointsUseCase;
    this.routeProvider = l;
  }

  public static RouteFactory create(Provider actionDispatcher,
      StateHolderFactory stateHolderFactory, ListFactory listFactory, StoreFactory storeFactory,
      ItemFactory itemFactory, CourseStoreProvider courseStoreProvider,
      CourseIdProvider courseIdProvider, GetSleepDataUseCaseFactory sleepDataFactory,
      SecondaryFactory secondaryFactory, WithdrawPrenatalMapperProvider withdrawPrenatalMapperProvider,
      SessionFactory sessionFactory, RecoveryPasswordProvider recoveryPasswordProvider) {
    // The raw cast lets a StateHolderFactory fill the Provider<TimeProvider> slot. The other
    // arguments go through unchanged, so their position in this list alone decides which field
    // each factory fills.
    return new RouteFactory(actionDispatcher, (Provider) stateHolderFactory, listFactory, storeFactory,
        itemFactory, courseStoreProvider, courseIdProvider, sleepDataFactory, secondaryFactory,
        withdrawPrenatalMapperProvider, sessionFactory, recoveryPasswordProvider);
  }

  @Override
  public final Object get() {
    // Each source is read once, left to right. An exception from any source stops the build and
    // the remaining sources are never read.
    return new QualeTroSync(actionDispatcher.get(), timeProvider.get(), getAggregatedSleepSessionUseCase.get(), syncSleepSessionHistoryUseCase.get(), clearAllSleepSessionUseCase.get(), clearAllSleepSessionDataForPeriodUseCase.get(), clearAllSleepSessionDataBySourceUseCase.get(), getSleepDataUseCase.get(), bandNavigationHolder.get(), addSleepDataPointsUseCase.get(), removeSleepDataPointsUseCase.get(), routeProvider.get());
  }
}
