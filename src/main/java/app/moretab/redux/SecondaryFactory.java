package app.moretab.redux;

import app.di.factory8.ClearAllDataForTypeUseCaseAdapter;
import app.di.factory8.ClearFenmeToDataForPeriodAdapter;
import app.di.factory8.DeleteByIdUseCaseAdapter;
import app.di.factory8.GetAggregatedBodyFatUseCase;
import app.di.factory8.ItemAdapterFactory;
import app.di.factory8.ItemHolderFactory;
import app.di.factory8.ItemRouterFactory;
import app.di.factory8.ItemWrapperFactory;
import app.di.factory8.WeightHistoryQueryUseCaseFactory;
import app.di.factory8.DeleteByIdUseCaseAdapterFactory;
import app.di.factory8.SaveFenmeToHistoryEntryUseCase;
import app.di.factory8.WeightHistoryQueryUseCase;
import app.di.source.StateHolderFactory;
import app.domain.model.TimeProvider;
import dagger.internal.Factory;
import dagger.internal.Provider;
import app.redux.ActionDispatcher;

/**
 * Returns a new FenmeToMiddlewareImpl on each get(). Every call also re-resolves all eight
 * providers, so unscoped dependencies are rebuilt each time.
 */
public final class SecondaryFactory implements Factory<FenmeToMiddlewareImpl> {
    public final ItemAdapterFactory dependency6;
    public final Provider<ActionDispatcher> dependency7;
    public final Provider<SaveFenmeToHistoryEntryUseCase> dependency1;
    public final Provider<WeightHistoryQueryUseCase> dependency2;
    public final Provider<GetAggregatedBodyFatUseCase> dependency3;
    public final Provider<ClearFenmeToDataForPeriodAdapter> dependency4;
    public final Provider<DeleteByIdUseCaseAdapter> dependency5;
    public final Provider<TimeProvider> dependency8;

    /**
     * The sixth parameter is the concrete ItemAdapterFactory rather than a Provider. Its get()
     * supplies the ClearAllDataForTypeUseCaseAdapter.
     */
    public SecondaryFactory(Provider<SaveFenmeToHistoryEntryUseCase> dependency1, Provider<WeightHistoryQueryUseCase> dependency2, Provider<GetAggregatedBodyFatUseCase> dependency3, Provider<ClearFenmeToDataForPeriodAdapter> dependency4, Provider<DeleteByIdUseCaseAdapter> dependency5, ItemAdapterFactory dependency6, Provider<ActionDispatcher> dependency7, Provider<TimeProvider> dependency8) {
        this.dependency1 = dependency1;
        this.dependency2 = dependency2;
        this.dependency3 = dependency3;
        this.dependency4 = dependency4;
        this.dependency5 = dependency5;
        this.dependency6 = dependency6;
        this.dependency7 = dependency7;
        this.dependency8 = dependency8;
    }

    /**
     * The pairing is purely positional. For example, ItemRouterFactory fills the
     * SaveFenmeToHistoryEntryUseCase slot and DeleteByIdUseCaseAdapterFactory fills the
     * DeleteByIdUseCaseAdapter slot. The ActionDispatcher Provider passes through unchanged.
     */
    public static SecondaryFactory create(ItemRouterFactory dependency1, WeightHistoryQueryUseCaseFactory dependency2, ItemHolderFactory dependency3, ItemWrapperFactory dependency4, DeleteByIdUseCaseAdapterFactory dependency5, ItemAdapterFactory dependency6, Provider<ActionDispatcher> dependency7, StateHolderFactory dependency8) {
        return new SecondaryFactory(dependency1, dependency2, dependency3, dependency4, dependency5, dependency6, dependency7, dependency8);
    }

    @Override
    public final FenmeToMiddlewareImpl get() {
        // Dependencies are fetched in constructor order. A throwing provider aborts the call
        // before anything is built.
        SaveFenmeToHistoryEntryUseCase saveFenmeToHistoryEntryUseCase = dependency1.get();
        WeightHistoryQueryUseCase weightHistoryQueryUseCase = dependency2.get();
        GetAggregatedBodyFatUseCase getAggregatedBodyFatUseCase = dependency3.get();
        ClearFenmeToDataForPeriodAdapter clearFenmeToDataForPeriodAdapter = dependency4.get();
        DeleteByIdUseCaseAdapter deleteByIdUseCaseAdapter = dependency5.get();
        ClearAllDataForTypeUseCaseAdapter clearAllDataForTypeUseCaseAdapter = dependency6.get();
        ActionDispatcher actionDispatcher = dependency7.get();
        TimeProvider timeProvider = dependency8.get();
        // The argument order must follow the FenmeToMiddlewareImpl constructor exactly.
        return new FenmeToMiddlewareImpl(saveFenmeToHistoryEntryUseCase, weightHistoryQueryUseCase, getAggregatedBodyFatUseCase, clearFenmeToDataForPeriodAdapter, deleteByIdUseCaseAdapter, clearAllDataForTypeUseCaseAdapter, actionDispatcher, timeProvider);
    }
}

//SecondaryFactory provides FenmeToMiddlewareImpl
//Injects: SaveFenmeToHistoryEntryUseCase, WeightHistoryQueryUseCase, GetAggregatedBodyFatUseCase, ClearFenmeToDataForPeriodAdapter, DeleteByIdUseCaseAdapter, ClearAllDataForTypeUseCaseAdapter, ActionDispatcher, TimeProvider
