/*
 * Produces a new HrvMiddlewareImpl on each get() from nine dependencies: eight held as Provider
 * fields and one as a SaveHrvDataUseCaseFactory. The static create method is the typed entry
 * point; it takes concrete factory classes for seven of the eight providers. The constructor
 * itself accepts raw Provider for all but the save factory. get() calls every provider anew each
 * time and caches nothing.
 */
package app.bracelets.middleware;

import app.di.factory8.ClearAllHrvDataBySourceUseCase;
import app.di.factory8.ClearAllHrvDataBySourceUseCaseFactory;
import app.di.factory8.ClearHrvDataForPeriodUseCase;
import app.di.factory8.ClearHrvDataForPeriodUseCaseFactory;
import app.di.factory8.ClearHrvDataUseCase;
import app.di.factory8.ClearHrvDataUseCaseFactory;
import app.di.factory8.DescriptorRouterFactory;
import app.di.factory8.GetDataByPeriodUseCaseAdapter;
import app.di.factory8.GetDataByPeriodUseCaseAdapterFactory;
import app.di.factory8.SaveHrvDataUseCaseFactory;
import app.di.factory8.SyncFenmeToHistoryAdapter;
import app.di.source.StateHolderFactory;
import app.domain.model.TimeProvider;
import bracelets.di.BandNavigationHolder;
import bracelets.di.SecondaryFactory;
import dagger.internal.Factory;
import dagger.internal.Provider;
import app.redux.ActionDispatcher;

public final class StoreFactory implements Factory<HrvMiddlewareImpl> {
  public final Provider<ActionDispatcher> actionDispatcherProvider;

  public final Provider<TimeProvider> timeProviderProvider;

  public final Provider<GetDataByPeriodUseCaseAdapter> getDataByPeriodUseCaseAdapterProvider;

  public final Provider<SyncFenmeToHistoryAdapter> syncFenmeToHistoryAdapterProvider;

  public final Provider<ClearHrvDataUseCase> clearHrvDataUseCaseProvider;

  public final Provider<ClearHrvDataForPeriodUseCase> clearHrvDataForPeriodUseCaseProvider;

  public final Provider<ClearAllHrvDataBySourceUseCase> clearAllHrvDataBySourceUseCaseProvider;

  public final Provider<BandNavigationHolder> bandNavigationHolderProvider;

  public final SaveHrvDataUseCaseFactory saveHrvDataUseCaseFactory;

  /**
   * All eight Provider parameters are raw, so each assignment is unchecked. A provider yielding
   * the wrong type is accepted here and fails with a ClassCastException only when get() hands its
   * result to HrvMiddlewareImpl.
   */
  public StoreFactory(Provider actionDispatcherProvider, Provider timeProviderProvider,
      Provider getDataByPeriodUseCaseAdapterProvider,
      Provider syncFenmeToHistoryAdapterProvider, Provider clearHrvDataUseCaseProvider,
      Provider clearHrvDataForPeriodUseCaseProvider,
      Provider clearAllHrvDataBySourceUseCaseProvider, Provider bandNavigationHolderProvider,
      SaveHrvDataUseCaseFactory saveHrvDataUseCaseFactory) {
    this.actionDispatcherProvider = actionDispatcherProvider;
    this.timeProviderProvider = timeProviderProvider;
    this.getDataByPeriodUseCaseAdapterProvider = getDataByPeriodUseCaseAdapterProvider;
    this.syncFenmeToHistoryAdapterProvider = syncFenmeToHistoryAdapterProvider;
    this.clearHrvDataUseCaseProvider = clearHrvDataUseCaseProvider;
    this.clearHrvDataForPeriodUseCaseProvider = clearHrvDataForPeriodUseCaseProvider;
    this.clearAllHrvDataBySourceUseCaseProvider = clearAllHrvDataBySourceUseCaseProvider;
    this.bandNavigationHolderProvider = bandNavigationHolderProvider;
    this.saveHrvDataUseCaseFactory = saveHrvDataUseCaseFactory;
  }

  @Override
  public HrvMiddlewareImpl get() {
    // Arguments follow HrvMiddlewareImpl's parameter order, with the save-HRV use case last, built
    // by calling its factory directly. Providers are invoked left to right, so an exception from
    // one leaves the later ones uncalled.
    return new HrvMiddlewareImpl(actionDispatcherProvider.get(), timeProviderProvider.get(), getDataByPeriodUseCaseAdapterProvider.get(), syncFenmeToHistoryAdapterProvider.get(), clearHrvDataUseCaseProvider.get(), clearHrvDataForPeriodUseCaseProvider.get(), clearAllHrvDataBySourceUseCaseProvider.get(), bandNavigationHolderProvider.get(), saveHrvDataUseCaseFactory.get());
  }

  /**
   * The declared parameter types let the compiler reject an unrelated factory before the raw
   * constructor erases the element types. actionDispatcherProvider stays raw here as well, so it
   * gets no such check.
   */
  public static StoreFactory create(Provider actionDispatcherProvider,
      StateHolderFactory timeProviderProvider,
      GetDataByPeriodUseCaseAdapterFactory getDataByPeriodUseCaseAdapterProvider,
      DescriptorRouterFactory syncFenmeToHistoryAdapterProvider,
      ClearHrvDataUseCaseFactory clearHrvDataUseCaseProvider,
      ClearHrvDataForPeriodUseCaseFactory clearHrvDataForPeriodUseCaseProvider,
      ClearAllHrvDataBySourceUseCaseFactory clearAllHrvDataBySourceUseCaseProvider,
      SecondaryFactory bandNavigationHolderProvider,
      SaveHrvDataUseCaseFactory saveHrvDataUseCaseFactory) {
    return new StoreFactory(actionDispatcherProvider, timeProviderProvider, getDataByPeriodUseCaseAdapterProvider, syncFenmeToHistoryAdapterProvider, clearHrvDataUseCaseProvider, clearHrvDataForPeriodUseCaseProvider, clearAllHrvDataBySourceUseCaseProvider, bandNavigationHolderProvider, saveHrvDataUseCaseFactory);
  }
}
