/*
 * Builds a HealthMetricsMiddlewareImpl from nine dependencies each time get() runs. create()
 * receives concrete factories and hands them by position to the constructor. The constructor
 * stores eight of them as Provider fields and the last as a MapperFactory. get() reads each source
 * once, in field order, and casts the MapperFactory's result to SaveHeartRateDataUseCase before
 * building the middleware.
 */
package app.bracelets.middleware;

import app.domain.model.TimeProvider;
import app.di.source.StateHolderFactory;
import dagger.internal.Factory;
import dagger.internal.Provider;
import app.redux.ActionDispatcher;
import app.di.factory8.ClearAllHeartRateDataBySourceUseCase;
import app.di.factory8.ClearAllHeartRateUseCase;
import app.di.factory8.ClearAllHeartRateUseCaseSwitchingFactory;
import app.di.factory8.DateRangeUseCase;
import app.di.factory8.DateRangeUseCaseSwitchingFactory;
import app.di.factory8.GetDailyAggregatesUseCase;
import app.di.factory8.GetDailyAggregatesUseCaseFactory;
import app.di.factory8.GetHeartRateVariabilityAdapter;
import app.di.factory8.GetHeartRateVariabilityAdapterFactory;
import app.di.factory8.SaveHeartRateDataUseCase;
import app.di.factory8.SwitchingRepositoryFactory;
import app.di.mapping.MapperFactory;
import bracelets.di.BandNavigationHolder;
import bracelets.di.SecondaryFactory;

public final class ProfileFactory implements Factory {
  public final Provider<ActionDispatcher> actionDispatcher;

  /**
   * Filled from create()'s StateHolderFactory, so that factory must yield a TimeProvider.
   */
  public final Provider<TimeProvider> timeProvider;

  public final Provider<GetDailyAggregatesUseCase> getDailyAggregatesUseCase;

  public final Provider<GetHeartRateVariabilityAdapter> getHeartRateVariabilityAdapter;

  public final Provider<ClearAllHeartRateUseCase> clearAllHeartRateUseCase;

  public final Provider<DateRangeUseCase> dateRangeUseCase;

  /**
   * Filled from create()'s switchingRepositoryFactory.
   */
  public final Provider<ClearAllHeartRateDataBySourceUseCase> clearAllHeartRateDataBySourceUseCase;

  /**
   * Filled from create()'s secondaryFactory.
   */
  public final Provider<BandNavigationHolder> bandNavigationHolder;

  /**
   * Receives create()'s mapperFactory. Its untyped get() result becomes the middleware's ninth and
   * last argument.
   */
  public final MapperFactory sessionHandle;

  /**
   * The raw Provider parameters are assigned to typed fields without a check, so a source of the
   * wrong type surfaces only in get().
   */
  public ProfileFactory(Provider actionDispatcher, Provider timeProvider,
      Provider getDailyAggregatesUseCase, Provider getHeartRateVariabilityAdapter,
      Provider clearAllHeartRateUseCase, Provider dateRangeUseCase,
      Provider clearAllHeartRateDataBySourceUseCase, Provider bandNavigationHolder,
      MapperFactory sessionHandle) {
    this.actionDispatcher = actionDispatcher;
    this.timeProvider = timeProvider;
    this.getDailyAggregatesUseCase = getDailyAggregatesUseCase;
    this.getHeartRateVariabilityAdapter = getHeartRateVariabilityAdapter;
    this.clearAllHeartRateUseCase = clearAllHeartRateUseCase;
    this.dateRangeUseCase = dateRangeUseCase;
    this.clearAllHeartRateDataBySourceUseCase = clearAllHeartRateDataBySourceUseCase;
    this.bandNavigationHolder = bandNavigationHolder;
    this.sessionHandle = sessionHandle;
  }

  public static ProfileFactory create(Provider actionDispatcher,
      StateHolderFactory stateHolderFactory, GetDailyAggregatesUseCaseFactory dailyAggregatesFactory,
      GetHeartRateVariabilityAdapterFactory heartRateVariabilityFactory,
      ClearAllHeartRateUseCaseSwitchingFactory clearAllHeartRateFactory,
      DateRangeUseCaseSwitchingFactory dateRangeFactory, SwitchingRepositoryFactory switchingRepositoryFactory,
      SecondaryFactory secondaryFactory, MapperFactory mapperFactory) {
    // Forwards the arguments by position. Their order here is the only link between each factory
    // and the field it fills.
    return new ProfileFactory(actionDispatcher, stateHolderFactory, dailyAggregatesFactory,
        heartRateVariabilityFactory, clearAllHeartRateFactory, dateRangeFactory, switchingRepositoryFactory,
        secondaryFactory, mapperFactory);
  }

  @Override
  public final Object get() {
    // A value from sessionHandle that is not a SaveHeartRateDataUseCase throws ClassCastException
    // after the other eight sources have been read. A successful call always returns a new
    // middleware.
    return new HealthMetricsMiddlewareImpl(actionDispatcher.get(), timeProvider.get(), getDailyAggregatesUseCase.get(), getHeartRateVariabilityAdapter.get(), clearAllHeartRateUseCase.get(), dateRangeUseCase.get(), clearAllHeartRateDataBySourceUseCase.get(), bandNavigationHolder.get(), ((SaveHeartRateDataUseCase) sessionHandle.get()));
  }
}
