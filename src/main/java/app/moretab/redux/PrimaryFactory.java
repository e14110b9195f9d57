/*
 * Supplies Dagger with a MuscleMassMiddleware built from eight dependencies. create() receives
 * concrete factories and forwards them to the constructor, which stores seven as typed providers
 * and keeps one concrete. get() reads one value from each in a fixed order and builds the
 * middleware positionally. A new middleware results from every get() call. Sharing of the
 * underlying use cases is decided by the providers, not here.
 */
package app.moretab.redux;

import app.advertising.MapperFactory;
import app.di.factory8.ClearMuscleMassDataBySourceAdapter;
import app.di.factory8.EntityAdapterFactory;
import app.di.factory8.EntityHelperFactory;
import app.di.factory8.EntityHolderFactory;
import app.di.factory8.EntityRouterFactory;
import app.di.factory8.EntityWrapperFactory;
import app.di.factory8.GetHealthDataUseCase;
import app.di.factory8.GetHistoryForPeriodAdapter;
import app.di.factory8.GetPeriodRecordsUseCase;
import app.di.factory8.SaveMuscleMassHistoryEntryUseCase;
import app.di.factory8.SyncMuscleMassHistoryUseCase;
import app.di.source.StateHolderFactory;
import app.domain.model.TimeProvider;
import dagger.internal.Factory;
import dagger.internal.Provider;
import app.redux.ActionDispatcher;

public final class PrimaryFactory implements Factory<MuscleMassMiddleware> {
    /**
     * Kept as the concrete EntityHelperFactory. Its get() returns the GetHealthDataUseCase used as
     * the sixth middleware argument.
     */
    public final EntityHelperFactory dependency6;
    public final Provider<ActionDispatcher> dependency7;
    public final Provider<SaveMuscleMassHistoryEntryUseCase> dependency1;
    public final Provider<SyncMuscleMassHistoryUseCase> dependency2;
    public final Provider<GetHistoryForPeriodAdapter> dependency3;
    public final Provider<GetPeriodRecordsUseCase> dependency4;
    public final Provider<ClearMuscleMassDataBySourceAdapter> dependency5;
    public final Provider<TimeProvider> dependency8;

    public PrimaryFactory(Provider<SaveMuscleMassHistoryEntryUseCase> dependency1, Provider<SyncMuscleMassHistoryUseCase> dependency2, Provider<GetHistoryForPeriodAdapter> dependency3, Provider<GetPeriodRecordsUseCase> dependency4, Provider<ClearMuscleMassDataBySourceAdapter> dependency5, EntityHelperFactory dependency6, Provider<ActionDispatcher> dependency7, Provider<TimeProvider> dependency8) {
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
     * The mapping is positional. MapperFactory fills the SaveMuscleMassHistoryEntryUseCase slot,
     * EntityHolderFactory the SyncMuscleMassHistoryUseCase slot, EntityRouterFactory the
     * GetHistoryForPeriodAdapter slot, EntityAdapterFactory the GetPeriodRecordsUseCase slot,
     * EntityWrapperFactory the ClearMuscleMassDataBySourceAdapter slot, and StateHolderFactory the
     * TimeProvider slot.
     */
    public static PrimaryFactory create(MapperFactory dependency1, EntityHolderFactory dependency2, EntityRouterFactory dependency3, EntityAdapterFactory dependency4, EntityWrapperFactory dependency5, EntityHelperFactory dependency6, Provider<ActionDispatcher> dependency7, StateHolderFactory dependency8) {
        return new PrimaryFactory(dependency1, dependency2, dependency3, dependency4, dependency5, dependency6, dependency7, dependency8);
    }

    @Override
    public final MuscleMassMiddleware get() {
        // Values are requested from dependency1 through dependency8 in order. If one provider
        // fails, the later ones are not asked.
        SaveMuscleMassHistoryEntryUseCase saveMuscleMassHistoryEntryUseCase = dependency1.get();
        SyncMuscleMassHistoryUseCase syncMuscleMassHistoryUseCase = dependency2.get();
        GetHistoryForPeriodAdapter getHistoryForPeriodAdapter = dependency3.get();
        GetPeriodRecordsUseCase getPeriodRecordsUseCase = dependency4.get();
        ClearMuscleMassDataBySourceAdapter clearMuscleMassDataBySourceAdapter = dependency5.get();
        GetHealthDataUseCase getHealthDataUseCase = dependency6.get();
        ActionDispatcher actionDispatcher = dependency7.get();
        TimeProvider timeProvider = dependency8.get();
        // The argument order must match the MuscleMassMiddleware constructor.
        return new MuscleMassMiddleware(saveMuscleMassHistoryEntryUseCase, syncMuscleMassHistoryUseCase, getHistoryForPeriodAdapter, getPeriodRecordsUseCase, clearMuscleMassDataBySourceAdapter, getHealthDataUseCase, actionDispatcher, timeProvider);
    }
}

//PrimaryFactory provides MuscleMassMiddleware
//Injects: SaveMuscleMassHistoryEntryUseCase, SyncMuscleMassHistoryUseCase, GetHistoryForPeriodAdapter, GetPeriodRecordsUseCase, ClearMuscleMassDataBySourceAdapter, GetHealthDataUseCase, ActionDispatcher, TimeProvider
