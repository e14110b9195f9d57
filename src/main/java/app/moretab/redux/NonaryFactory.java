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
    public final GetRecentHrvDataUseCaseFactory dependency6;
    public final Provider<SaveZaldeVioHistoryEntryUseCase> dependency1;
    public final Provider<SyncZaldeVioHistoryUseCase> dependency2;
    public final Provider<GetBodyFatForPeriodUseCase> dependency3;
    public final Provider<GetHrvDataForPeriodUseCase> dependency4;
    public final Provider<ClearZaldeVioDataUseCase> dependency5;
    public final Provider<ActionDispatcher> dependency7;
    public final Provider<TimeProvider> dependency8;

    /**
     * The sixth slot is the concrete GetRecentHrvDataUseCaseFactory, whose get() supplies the
     * GetRecentHrvDataUseCase. All other slots are Providers.
     */
    public NonaryFactory(Provider<SaveZaldeVioHistoryEntryUseCase> dependency1, Provider<SyncZaldeVioHistoryUseCase> dependency2, Provider<GetBodyFatForPeriodUseCase> dependency3, Provider<GetHrvDataForPeriodUseCase> dependency4, Provider<ClearZaldeVioDataUseCase> dependency5, GetRecentHrvDataUseCaseFactory dependency6, Provider<ActionDispatcher> dependency7, Provider<TimeProvider> dependency8) {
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
     * Forwarded by position. HandleWrapperFactory fills the save slot, SwitchingSourceFactory the
     * sync slot and HandleHolderFactory the GetBodyFatForPeriodUseCase slot. Both parameter lists
     * must change together.
     */
    public static NonaryFactory create(HandleWrapperFactory dependency1, SwitchingSourceFactory dependency2, HandleHolderFactory dependency3, GetHrvDataForPeriodUseCaseFactory dependency4, ClearZaldeVioDataUseCaseFactory dependency5, GetRecentHrvDataUseCaseFactory dependency6, Provider<ActionDispatcher> dependency7, StateHolderFactory dependency8) {
        return new NonaryFactory(dependency1, dependency2, dependency3, dependency4, dependency5, dependency6, dependency7, dependency8);
    }

    @Override
    public final ZaldeVioDataMiddlewareImpl get() {
        // All eight are resolved before the constructor runs. A throwing provider means no
        // middleware is returned.
        SaveZaldeVioHistoryEntryUseCase saveZaldeVioHistoryEntryUseCase = dependency1.get();
        SyncZaldeVioHistoryUseCase syncZaldeVioHistoryUseCase = dependency2.get();
        GetBodyFatForPeriodUseCase getBodyFatForPeriodUseCase = dependency3.get();
        GetHrvDataForPeriodUseCase getHrvDataForPeriodUseCase = dependency4.get();
        ClearZaldeVioDataUseCase clearZaldeVioDataUseCase = dependency5.get();
        GetRecentHrvDataUseCase getRecentHrvDataUseCase = dependency6.get();
        ActionDispatcher actionDispatcher = dependency7.get();
        TimeProvider timeProvider = dependency8.get();
        // The order must follow the ZaldeVioDataMiddlewareImpl constructor.
        return new ZaldeVioDataMiddlewareImpl(saveZaldeVioHistoryEntryUseCase, syncZaldeVioHistoryUseCase, getBodyFatForPeriodUseCase, getHrvDataForPeriodUseCase, clearZaldeVioDataUseCase, getRecentHrvDataUseCase, actionDispatcher, timeProvider);
    }
}

//NonaryFactory provides ZaldeVioDataMiddlewareImpl
//Injects: SaveZaldeVioHistoryEntryUseCase, SyncZaldeVioHistoryUseCase, GetBodyFatForPeriodUseCase, GetHrvDataForPeriodUseCase, ClearZaldeVioDataUseCase, GetRecentHrvDataUseCase, ActionDispatcher, TimeProvider
