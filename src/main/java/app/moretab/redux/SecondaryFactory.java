/*
 * Wires a FenmeToMiddlewareImpl for Dagger. create() takes a concrete factory for each of six
 * use-case slots, plus the ActionDispatcher provider and StateHolderFactory for time. The
 * constructor stores seven of the eight as typed providers and keeps ItemAdapterFactory concrete.
 * get() asks each provider for one value in the middleware's constructor order and passes them
 * through. Apart from those eight references, the factory holds no state, so calls to get() do not
 * affect each other except through whatever the providers share.
 */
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
    /**
     * Held as the concrete ItemAdapterFactory. Its get() returns the
     * ClearAllDataForTypeUseCaseAdapter used as the sixth middleware argument. It is declared
     * first but is the sixth parameter of the constructor and create().
     */
    public final ItemAdapterFactory clearAllDataForTypeUseCaseAdapterProvider;
    public final Provider<ActionDispatcher> actionDispatcherProvider;
    public final Provider<SaveFenmeToHistoryEntryUseCase> saveFenmeToHistoryEntryUseCaseProvider;
    public final Provider<WeightHistoryQueryUseCase> weightHistoryQueryUseCaseProvider;
    public final Provider<GetAggregatedBodyFatUseCase> getAggregatedBodyFatUseCaseProvider;
    public final Provider<ClearFenmeToDataForPeriodAdapter> clearFenmeToDataForPeriodAdapterProvider;
    public final Provider<DeleteByIdUseCaseAdapter> deleteByIdUseCaseAdapterProvider;
    public final Provider<TimeProvider> timeProviderProvider;

    /**
     * Fields are assigned by name, so only this parameter order, which create() follows,
     * determines which dependency lands in which field.
     */
    public SecondaryFactory(Provider<SaveFenmeToHistoryEntryUseCase> saveFenmeToHistoryEntryUseCaseProvider, Provider<WeightHistoryQueryUseCase> weightHistoryQueryUseCaseProvider, Provider<GetAggregatedBodyFatUseCase> getAggregatedBodyFatUseCaseProvider, Provider<ClearFenmeToDataForPeriodAdapter> clearFenmeToDataForPeriodAdapterProvider, Provider<DeleteByIdUseCaseAdapter> deleteByIdUseCaseAdapterProvider, ItemAdapterFactory clearAllDataForTypeUseCaseAdapterProvider, Provider<ActionDispatcher> actionDispatcherProvider, Provider<TimeProvider> timeProviderProvider) {
        this.saveFenmeToHistoryEntryUseCaseProvider = saveFenmeToHistoryEntryUseCaseProvider;
        this.weightHistoryQueryUseCaseProvider = weightHistoryQueryUseCaseProvider;
        this.getAggregatedBodyFatUseCaseProvider = getAggregatedBodyFatUseCaseProvider;
        this.clearFenmeToDataForPeriodAdapterProvider = clearFenmeToDataForPeriodAdapterProvider;
        this.deleteByIdUseCaseAdapterProvider = deleteByIdUseCaseAdapterProvider;
        this.clearAllDataForTypeUseCaseAdapterProvider = clearAllDataForTypeUseCaseAdapterProvider;
        this.actionDispatcherProvider = actionDispatcherProvider;
        this.timeProviderProvider = timeProviderProvider;
    }

    /**
     * The pairing is purely positional. For example, ItemRouterFactory fills the
     * SaveFenmeToHistoryEntryUseCase slot and DeleteByIdUseCaseAdapterFactory fills the
     * DeleteByIdUseCaseAdapter slot. The ActionDispatcher Provider passes through unchanged.
     */
    public static SecondaryFactory create(ItemRouterFactory saveFenmeToHistoryEntryUseCaseProvider, WeightHistoryQueryUseCaseFactory weightHistoryQueryUseCaseProvider, ItemHolderFactory getAggregatedBodyFatUseCaseProvider, ItemWrapperFactory clearFenmeToDataForPeriodAdapterProvider, DeleteByIdUseCaseAdapterFactory deleteByIdUseCaseAdapterProvider, ItemAdapterFactory clearAllDataForTypeUseCaseAdapterProvider, Provider<ActionDispatcher> actionDispatcherProvider, StateHolderFactory timeProviderProvider) {
        return new SecondaryFactory(saveFenmeToHistoryEntryUseCaseProvider, weightHistoryQueryUseCaseProvider, getAggregatedBodyFatUseCaseProvider, clearFenmeToDataForPeriodAdapterProvider, deleteByIdUseCaseAdapterProvider, clearAllDataForTypeUseCaseAdapterProvider, actionDispatcherProvider, timeProviderProvider);
    }

    @Override
    public final FenmeToMiddlewareImpl get() {
        // Providers are queried top to bottom in constructor order. If any throws, the remaining
        // ones are never asked and no middleware is returned.
        SaveFenmeToHistoryEntryUseCase saveFenmeToHistoryEntryUseCase = saveFenmeToHistoryEntryUseCaseProvider.get();
        WeightHistoryQueryUseCase weightHistoryQueryUseCase = weightHistoryQueryUseCaseProvider.get();
        // ItemHolderFactory, passed through create(), is what supplies this
        // GetAggregatedBodyFatUseCase. ItemWrapperFactory supplies the
        // ClearFenmeToDataForPeriodAdapter on the next line.
        GetAggregatedBodyFatUseCase getAggregatedBodyFatUseCase = getAggregatedBodyFatUseCaseProvider.get();
        ClearFenmeToDataForPeriodAdapter clearFenmeToDataForPeriodAdapter = clearFenmeToDataForPeriodAdapterProvider.get();
        DeleteByIdUseCaseAdapter deleteByIdUseCaseAdapter = deleteByIdUseCaseAdapterProvider.get();
        // Read through the concrete ItemAdapterFactory field, with the same get() call the
        // Provider fields use.
        ClearAllDataForTypeUseCaseAdapter clearAllDataForTypeUseCaseAdapter = clearAllDataForTypeUseCaseAdapterProvider.get();
        ActionDispatcher actionDispatcher = actionDispatcherProvider.get();
        // StateHolderFactory, widened to Provider<TimeProvider> in create(), supplies this value.
        // It is the same source of time the other middleware factories use.
        TimeProvider timeProvider = timeProviderProvider.get();
        // The argument order must follow the FenmeToMiddlewareImpl constructor exactly.
        return new FenmeToMiddlewareImpl(saveFenmeToHistoryEntryUseCase, weightHistoryQueryUseCase, getAggregatedBodyFatUseCase, clearFenmeToDataForPeriodAdapter, deleteByIdUseCaseAdapter, clearAllDataForTypeUseCaseAdapter, actionDispatcher, timeProvider);
    }
}

//SecondaryFactory provides FenmeToMiddlewareImpl
//Injects: SaveFenmeToHistoryEntryUseCase, WeightHistoryQueryUseCase, GetAggregatedBodyFatUseCase, ClearFenmeToDataForPeriodAdapter, DeleteByIdUseCaseAdapter, ClearAllDataForTypeUseCaseAdapter, ActionDispatcher, TimeProvider
