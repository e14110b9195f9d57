/*
 * Supplies Dagger with a ZaldeVioDataMiddlewareImpl built from eight dependencies. create() takes
 * concrete factory classes and passes them to the constructor, where seven are stored as typed
 * providers and one stays concrete. get() then reads one value from each, in the same order as the
 * middleware constructor, and builds the middleware. StateHolderFactory is the source of the
 * TimeProvider here, as in the neighbouring factories, and the ActionDispatcher provider arrives
 * already as a Provider and is stored unchanged.
 */
package app.moretab.redux;

import app.di.factory8.ClearZaldeVioDataUseCase;
import app.di.factory8.GetBodyFatForPeriodUseCase;
import app.di.factory8.GetHrvDataForPeriodUseCase;
import app.di.factory8.GetRecentHrvDataUseCase;
import app.di.factory8.HandleHolderFactory;
import app.di.factory8.HandleWrapperFactory;
import app.di.factory8.ClearZaldeVioDataUseCaseFactory;
import app.di.factory8.GetHrvDataForPeriodUseCaseFactory;
import app.di.factory8.GetRecentHrvDataUseCaseFactory;
import app.di.factory8.SaveZaldeVioHistoryEntryUseCase;
import app.di.factory8.SwitchingSourceFactory;
import app.di.factory8.SyncZaldeVioHistoryUseCase;
import app.di.source.StateHolderFactory;
import app.domain.model.TimeProvider;
import dagger.internal.Factory;
import dagger.internal.Provider;
import app.redux.ActionDispatcher;

/**
 * Creates a new ZaldeVioDataMiddlewareImpl on each get() and keeps no instance.
 */
public final class NonaryFactory implements Factory<ZaldeVioDataMiddlewareImpl> {
    /**
     * Held as the concrete GetRecentHrvDataUseCaseFactory, which returns a
     * GetRecentHrvDataUseCase. It is declared first here but is the sixth constructor parameter
     * and the sixth middleware argument.
     */
    public final GetRecentHrvDataUseCaseFactory getRecentHrvDataUseCaseProvider;
    public final Provider<SaveZaldeVioHistoryEntryUseCase> saveZaldeVioHistoryEntryUseCaseProvider;
    public final Provider<SyncZaldeVioHistoryUseCase> syncZaldeVioHistoryUseCaseProvider;
    public final Provider<GetBodyFatForPeriodUseCase> getBodyFatForPeriodUseCaseProvider;
    public final Provider<GetHrvDataForPeriodUseCase> getHrvDataForPeriodUseCaseProvider;
    public final Provider<ClearZaldeVioDataUseCase> clearZaldeVioDataUseCaseProvider;
    public final Provider<ActionDispatcher> actionDispatcherProvider;
    public final Provider<TimeProvider> timeProviderProvider;

    /**
     * Parameter order, not field order, matters to callers. create() relies on this exact sequence
     * when forwarding its arguments.
     */
    public NonaryFactory(Provider<SaveZaldeVioHistoryEntryUseCase> saveZaldeVioHistoryEntryUseCaseProvider, Provider<SyncZaldeVioHistoryUseCase> syncZaldeVioHistoryUseCaseProvider, Provider<GetBodyFatForPeriodUseCase> getBodyFatForPeriodUseCaseProvider, Provider<GetHrvDataForPeriodUseCase> getHrvDataForPeriodUseCaseProvider, Provider<ClearZaldeVioDataUseCase> clearZaldeVioDataUseCaseProvider, GetRecentHrvDataUseCaseFactory getRecentHrvDataUseCaseProvider, Provider<ActionDispatcher> actionDispatcherProvider, Provider<TimeProvider> timeProviderProvider) {
        this.saveZaldeVioHistoryEntryUseCaseProvider = saveZaldeVioHistoryEntryUseCaseProvider;
        this.syncZaldeVioHistoryUseCaseProvider = syncZaldeVioHistoryUseCaseProvider;
        this.getBodyFatForPeriodUseCaseProvider = getBodyFatForPeriodUseCaseProvider;
        this.getHrvDataForPeriodUseCaseProvider = getHrvDataForPeriodUseCaseProvider;
        this.clearZaldeVioDataUseCaseProvider = clearZaldeVioDataUseCaseProvider;
        this.getRecentHrvDataUseCaseProvider = getRecentHrvDataUseCaseProvider;
        this.actionDispatcherProvider = actionDispatcherProvider;
        this.timeProviderProvider = timeProviderProvider;
    }

    /**
     * The pairing is positional. HandleWrapperFactory fills the SaveZaldeVioHistoryEntryUseCase
     * slot, SwitchingSourceFactory the SyncZaldeVioHistoryUseCase slot, HandleHolderFactory the
     * GetBodyFatForPeriodUseCase slot, and StateHolderFactory the TimeProvider slot. The remaining
     * factories match their slot by name.
     */
    public static NonaryFactory create(HandleWrapperFactory saveZaldeVioHistoryEntryUseCaseProvider, SwitchingSourceFactory syncZaldeVioHistoryUseCaseProvider, HandleHolderFactory getBodyFatForPeriodUseCaseProvider, GetHrvDataForPeriodUseCaseFactory getHrvDataForPeriodUseCaseProvider, ClearZaldeVioDataUseCaseFactory clearZaldeVioDataUseCaseProvider, GetRecentHrvDataUseCaseFactory getRecentHrvDataUseCaseProvider, Provider<ActionDispatcher> actionDispatcherProvider, StateHolderFactory timeProviderProvider) {
        return new NonaryFactory(saveZaldeVioHistoryEntryUseCaseProvider, syncZaldeVioHistoryUseCaseProvider, getBodyFatForPeriodUseCaseProvider, getHrvDataForPeriodUseCaseProvider, clearZaldeVioDataUseCaseProvider, getRecentHrvDataUseCaseProvider, actionDispatcherProvider, timeProviderProvider);
    }

    @Override
    public final ZaldeVioDataMiddlewareImpl get() {
        // Values are fetched in constructor order. A provider that throws stops the sequence
        // before the middleware is created.
        SaveZaldeVioHistoryEntryUseCase saveZaldeVioHistoryEntryUseCase = saveZaldeVioHistoryEntryUseCaseProvider.get();
        SyncZaldeVioHistoryUseCase syncZaldeVioHistoryUseCase = syncZaldeVioHistoryUseCaseProvider.get();
        GetBodyFatForPeriodUseCase getBodyFatForPeriodUseCase = getBodyFatForPeriodUseCaseProvider.get();
        GetHrvDataForPeriodUseCase getHrvDataForPeriodUseCase = getHrvDataForPeriodUseCaseProvider.get();
        ClearZaldeVioDataUseCase clearZaldeVioDataUseCase = clearZaldeVioDataUseCaseProvider.get();
        // Read through the concrete factory type, with the same get() call as the Provider fields.
        GetRecentHrvDataUseCase getRecentHrvDataUseCase = getRecentHrvDataUseCaseProvider.get();
        ActionDispatcher actionDispatcher = actionDispatcherProvider.get();
        TimeProvider timeProvider = timeProviderProvider.get();
        // The order must follow the ZaldeVioDataMiddlewareImpl constructor.
        return new ZaldeVioDataMiddlewareImpl(saveZaldeVioHistoryEntryUseCase, syncZaldeVioHistoryUseCase, getBodyFatForPeriodUseCase, getHrvDataForPeriodUseCase, clearZaldeVioDataUseCase, getRecentHrvDataUseCase, actionDispatcher, timeProvider);
    }
}

//NonaryFactory provides ZaldeVioDataMiddlewareImpl
//Injects: SaveZaldeVioHistoryEntryUseCase, SyncZaldeVioHistoryUseCase, GetBodyFatForPeriodUseCase, GetHrvDataForPeriodUseCase, ClearZaldeVioDataUseCase, GetRecentHrvDataUseCase, ActionDispatcher, TimeProvider
