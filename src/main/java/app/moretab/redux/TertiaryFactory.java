/*
 * Supplies Dagger with a BmiDataMiddlewareImpl built from eight dependencies. create() forwards
 * concrete factories positionally to the constructor. The constructor stores seven as typed
 * providers and keeps ThreeWayProviderFactory concrete. get() resolves each in constructor order
 * and builds a new middleware on every call. The ActionDispatcher provider passes straight
 * through, and StateHolderFactory supplies the TimeProvider.
 */
package app.moretab.redux;

import app.di.factory8.ActionWrapperFactory;
import app.di.factory8.ClearAllDataUseCaseAdapter;
import app.di.factory8.ClearBmiDataBySourceUseCase;
import app.di.factory8.ClearDataForPeriodUseCaseAdapter;
import app.di.factory8.ZaldeVioHistoryUseCaseFactory;
import app.di.factory8.SyncBmiHistoryUseCaseFactory;
import app.di.factory8.SaveZaldeVioHistoryEntryUseCase2;
import app.di.factory8.ClearBmiDataBySourceUseCaseFactory;
import app.di.factory8.SyncBmiHistoryUseCase;
import app.di.factory8.ZaldeVioHistoryUseCase;
import app.di.source.StateHolderFactory;
import app.domain.model.TimeProvider;
import app.factory9.ContextProviderFactory;
import app.factory9.ThreeWayProviderFactory;
import dagger.internal.Factory;
import dagger.internal.Provider;
import app.redux.ActionDispatcher;

public final class TertiaryFactory implements Factory<BmiDataMiddlewareImpl> {
    /**
     * Kept as the concrete ThreeWayProviderFactory. Its get() returns the
     * ClearAllDataUseCaseAdapter used as the sixth middleware argument.
     */
    public final ThreeWayProviderFactory dependency6;
    public final Provider<ActionDispatcher> dependency7;
    public final Provider<SaveZaldeVioHistoryEntryUseCase2> dependency1;
    public final Provider<SyncBmiHistoryUseCase> dependency2;
    public final Provider<ZaldeVioHistoryUseCase> dependency3;
    public final Provider<ClearDataForPeriodUseCaseAdapter> dependency4;
    public final Provider<ClearBmiDataBySourceUseCase> dependency5;
    public final Provider<TimeProvider> dependency8;

    /**
     * Parameter order fixes the wiring that create() relies on. Fields are assigned by name, so
     * their declaration order above is irrelevant.
     */
    public TertiaryFactory(Provider<SaveZaldeVioHistoryEntryUseCase2> dependency1, Provider<SyncBmiHistoryUseCase> dependency2, Provider<ZaldeVioHistoryUseCase> dependency3, Provider<ClearDataForPeriodUseCaseAdapter> dependency4, Provider<ClearBmiDataBySourceUseCase> dependency5, ThreeWayProviderFactory dependency6, Provider<ActionDispatcher> dependency7, Provider<TimeProvider> dependency8) {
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
     * Arguments map to constructor slots by position only. ContextProviderFactory fills the
     * ClearDataForPeriodUseCaseAdapter slot and ActionWrapperFactory fills the
     * SaveZaldeVioHistoryEntryUseCase2 slot, so reordering parameters rewires the middleware.
     */
    public static TertiaryFactory create(ActionWrapperFactory dependency1, SyncBmiHistoryUseCaseFactory dependency2, ZaldeVioHistoryUseCaseFactory dependency3, ContextProviderFactory dependency4, ClearBmiDataBySourceUseCaseFactory dependency5, ThreeWayProviderFactory dependency6, Provider<ActionDispatcher> dependency7, StateHolderFactory dependency8) {
        return new TertiaryFactory(dependency1, dependency2, dependency3, dependency4, dependency5, dependency6, dependency7, dependency8);
    }

    @Override
    public final BmiDataMiddlewareImpl get() {
        // Values are requested from dependency1 through dependency8. If one provider throws, the
        // rest are skipped and no middleware is built.
        SaveZaldeVioHistoryEntryUseCase2 saveZaldeVioHistoryEntryUseCase2 = dependency1.get();
        SyncBmiHistoryUseCase syncBmiHistoryUseCase = dependency2.get();
        ZaldeVioHistoryUseCase zaldeVioHistoryUseCase = dependency3.get();
        ClearDataForPeriodUseCaseAdapter clearDataForPeriodUseCaseAdapter = dependency4.get();
        ClearBmiDataBySourceUseCase clearBmiDataBySourceUseCase = dependency5.get();
        // Read through the concrete ThreeWayProviderFactory field, with the same get() contract as
        // the Provider fields.
        ClearAllDataUseCaseAdapter clearAllDataUseCaseAdapter = dependency6.get();
        ActionDispatcher actionDispatcher = dependency7.get();
        TimeProvider timeProvider = dependency8.get();
        // Arguments are positional and must follow the BmiDataMiddlewareImpl constructor exactly.
        return new BmiDataMiddlewareImpl(saveZaldeVioHistoryEntryUseCase2, syncBmiHistoryUseCase, zaldeVioHistoryUseCase, clearDataForPeriodUseCaseAdapter, clearBmiDataBySourceUseCase, clearAllDataUseCaseAdapter, actionDispatcher, timeProvider);
    }
}

//TertiaryFactory provides BmiDataMiddlewareImpl
//Injects: SaveZaldeVioHistoryEntryUseCase2, SyncBmiHistoryUseCase, ZaldeVioHistoryUseCase, ClearDataForPeriodUseCaseAdapter, ClearBmiDataBySourceUseCase, ClearAllDataUseCaseAdapter, ActionDispatcher, TimeProvider
