package app.moretab.redux;

import app.fasting.ProviderFactory;
import app.di.source.StateHolderFactory;
import app.domain.model.TimeProvider;
import app.nutrition.AddNutritionHistoryUseCase;
import app.nutrition.CacheFactory;
import app.nutrition.ClientFactory;
import app.nutrition.DataSourceFactory;
import app.nutrition.GetNutritionHistoryUseCase;
import app.nutrition.MapperFactory;
import app.nutrition.ReaderFactory;
import app.nutrition.RemoveNutritionHistoryEntryUseCase;
import app.nutrition.SyncNutritionHistoryFromExternalSourceUseCase;
import app.nutrition.SyncNutritionHistoryToExternalSourceUseCase;
import app.nutrition.UpdateNutritionHistoryUseCase;
import dagger.internal.Factory;
import dagger.internal.Provider;
import app.redux.ActionDispatcher;

/**
 * Yields a new NutritionHistoryMiddlewareImpl on each get(). Unlike the body-metric factories,
 * here ActionDispatcher and TimeProvider sit in slots five and six, not seven and eight.
 */
public final class QuaternaryFactory implements Factory<NutritionHistoryMiddlewareImpl> {
    public final CacheFactory dependency8;
    public final Provider<AddNutritionHistoryUseCase> dependency1;
    public final Provider<UpdateNutritionHistoryUseCase> dependency2;
    public final Provider<GetNutritionHistoryUseCase> dependency3;
    public final Provider<RemoveNutritionHistoryEntryUseCase> dependency4;
    public final Provider<ActionDispatcher> dependency5;
    public final Provider<TimeProvider> dependency6;
    public final Provider<SyncNutritionHistoryToExternalSourceUseCase> dependency7;

    /**
     * The eighth slot is the concrete CacheFactory rather than a Provider. Its get() produces the
     * SyncNutritionHistoryFromExternalSourceUseCase.
     */
    public QuaternaryFactory(Provider<AddNutritionHistoryUseCase> dependency1, Provider<UpdateNutritionHistoryUseCase> dependency2, Provider<GetNutritionHistoryUseCase> dependency3, Provider<RemoveNutritionHistoryEntryUseCase> dependency4, Provider<ActionDispatcher> dependency5, Provider<TimeProvider> dependency6, Provider<SyncNutritionHistoryToExternalSourceUseCase> dependency7, CacheFactory dependency8) {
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
     * Forwarded by position. DataSourceFactory fills the add slot, ReaderFactory the remove slot,
     * ClientFactory the sync-to-external slot and StateHolderFactory the TimeProvider slot. Any
     * reordering must change both signatures together.
     */
    public static QuaternaryFactory create(DataSourceFactory dependency1, MapperFactory dependency2, ProviderFactory dependency3, ReaderFactory dependency4, Provider<ActionDispatcher> dependency5, StateHolderFactory dependency6, ClientFactory dependency7, CacheFactory dependency8) {
        return new QuaternaryFactory(dependency1, dependency2, dependency3, dependency4, dependency5, dependency6, dependency7, dependency8);
    }

    @Override
    public final NutritionHistoryMiddlewareImpl get() {
        // All eight are resolved before construction. A failing provider means no middleware is
        // returned.
        AddNutritionHistoryUseCase addNutritionHistoryUseCase = dependency1.get();
        UpdateNutritionHistoryUseCase updateNutritionHistoryUseCase = dependency2.get();
        GetNutritionHistoryUseCase getNutritionHistoryUseCase = dependency3.get();
        RemoveNutritionHistoryEntryUseCase removeNutritionHistoryEntryUseCase = dependency4.get();
        ActionDispatcher actionDispatcher = dependency5.get();
        TimeProvider timeProvider = dependency6.get();
        SyncNutritionHistoryToExternalSourceUseCase syncNutritionHistoryToExternalSourceUseCase = dependency7.get();
        SyncNutritionHistoryFromExternalSourceUseCase syncNutritionHistoryFromExternalSourceUseCase = dependency8.get();
        // The order must track the NutritionHistoryMiddlewareImpl constructor, with the two sync
        // use cases last.
        return new NutritionHistoryMiddlewareImpl(addNutritionHistoryUseCase, updateNutritionHistoryUseCase, getNutritionHistoryUseCase, removeNutritionHistoryEntryUseCase, actionDispatcher, timeProvider, syncNutritionHistoryToExternalSourceUseCase, syncNutritionHistoryFromExternalSourceUseCase);
    }
}

//QuaternaryFactory provides NutritionHistoryMiddlewareImpl
//Injects: AddNutritionHistoryUseCase, UpdateNutritionHistoryUseCase, GetNutritionHistoryUseCase, RemoveNutritionHistoryEntryUseCase, ActionDispatcher, TimeProvider, SyncNutritionHistoryToExternalSourceUseCase, SyncNutritionHistoryFromExternalSourceUseCase
