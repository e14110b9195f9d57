/*
 * Supplies Dagger with a NutritionHistoryMiddlewareImpl that needs add, update, get and remove use
 * cases for nutrition history, plus sync use cases toward and from an external source, an
 * ActionDispatcher and a TimeProvider. create() takes concrete factories and forwards them
 * positionally to the constructor. The constructor stores seven of them as typed providers and
 * keeps CacheFactory concrete. get() fetches one value from each in constructor order and builds a
 * new middleware on every call.
 */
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

public final class QuaternaryFactory implements Factory<NutritionHistoryMiddlewareImpl> {
    /**
     * Held as the concrete CacheFactory, whose get() yields the
     * SyncNutritionHistoryFromExternalSourceUseCase. It is declared first but is the last
     * parameter of both the constructor and create().
     */
    public final CacheFactory syncNutritionHistoryFromExternalSourceUseCaseProvider;
    public final Provider<AddNutritionHistoryUseCase> addNutritionHistoryUseCaseProvider;
    public final Provider<UpdateNutritionHistoryUseCase> updateNutritionHistoryUseCaseProvider;
    public final Provider<GetNutritionHistoryUseCase> getNutritionHistoryUseCaseProvider;
    public final Provider<RemoveNutritionHistoryEntryUseCase> removeNutritionHistoryEntryUseCaseProvider;
    public final Provider<ActionDispatcher> actionDispatcherProvider;
    public final Provider<TimeProvider> timeProviderProvider;
    public final Provider<SyncNutritionHistoryToExternalSourceUseCase> syncNutritionHistoryToExternalSourceUseCaseProvider;

    /**
     * Fields are assigned by name, so the mismatch between parameter order and field declaration
     * order does not affect wiring.
     */
    public QuaternaryFactory(Provider<AddNutritionHistoryUseCase> addNutritionHistoryUseCaseProvider, Provider<UpdateNutritionHistoryUseCase> updateNutritionHistoryUseCaseProvider, Provider<GetNutritionHistoryUseCase> getNutritionHistoryUseCaseProvider, Provider<RemoveNutritionHistoryEntryUseCase> removeNutritionHistoryEntryUseCaseProvider, Provider<ActionDispatcher> actionDispatcherProvider, Provider<TimeProvider> timeProviderProvider, Provider<SyncNutritionHistoryToExternalSourceUseCase> syncNutritionHistoryToExternalSourceUseCaseProvider, CacheFactory syncNutritionHistoryFromExternalSourceUseCaseProvider) {
        this.addNutritionHistoryUseCaseProvider = addNutritionHistoryUseCaseProvider;
        this.updateNutritionHistoryUseCaseProvider = updateNutritionHistoryUseCaseProvider;
        this.getNutritionHistoryUseCaseProvider = getNutritionHistoryUseCaseProvider;
        this.removeNutritionHistoryEntryUseCaseProvider = removeNutritionHistoryEntryUseCaseProvider;
        this.actionDispatcherProvider = actionDispatcherProvider;
        this.timeProviderProvider = timeProviderProvider;
        this.syncNutritionHistoryToExternalSourceUseCaseProvider = syncNutritionHistoryToExternalSourceUseCaseProvider;
        this.syncNutritionHistoryFromExternalSourceUseCaseProvider = syncNutritionHistoryFromExternalSourceUseCaseProvider;
    }

    /**
     * Slots pair by position. DataSourceFactory fills the AddNutritionHistoryUseCase slot and
     * MapperFactory from the nutrition package fills the UpdateNutritionHistoryUseCase slot.
     * ProviderFactory from the fasting package fills the GetNutritionHistoryUseCase slot,
     * ReaderFactory the RemoveNutritionHistoryEntryUseCase slot, StateHolderFactory the
     * TimeProvider slot, and ClientFactory the SyncNutritionHistoryToExternalSourceUseCase slot.
     */
    public static QuaternaryFactory create(DataSourceFactory addNutritionHistoryUseCaseProvider, MapperFactory updateNutritionHistoryUseCaseProvider, ProviderFactory getNutritionHistoryUseCaseProvider, ReaderFactory removeNutritionHistoryEntryUseCaseProvider, Provider<ActionDispatcher> actionDispatcherProvider, StateHolderFactory timeProviderProvider, ClientFactory syncNutritionHistoryToExternalSourceUseCaseProvider, CacheFactory syncNutritionHistoryFromExternalSourceUseCaseProvider) {
        return new QuaternaryFactory(addNutritionHistoryUseCaseProvider, updateNutritionHistoryUseCaseProvider, getNutritionHistoryUseCaseProvider, removeNutritionHistoryEntryUseCaseProvider, actionDispatcherProvider, timeProviderProvider, syncNutritionHistoryToExternalSourceUseCaseProvider, syncNutritionHistoryFromExternalSourceUseCaseProvider);
    }

    @Override
    public final NutritionHistoryMiddlewareImpl get() {
        // Providers are asked in constructor order. A throwing provider ends get() before any
        // middleware is created.
        AddNutritionHistoryUseCase addNutritionHistoryUseCase = addNutritionHistoryUseCaseProvider.get();
        UpdateNutritionHistoryUseCase updateNutritionHistoryUseCase = updateNutritionHistoryUseCaseProvider.get();
        GetNutritionHistoryUseCase getNutritionHistoryUseCase = getNutritionHistoryUseCaseProvider.get();
        RemoveNutritionHistoryEntryUseCase removeNutritionHistoryEntryUseCase = removeNutritionHistoryEntryUseCaseProvider.get();
        ActionDispatcher actionDispatcher = actionDispatcherProvider.get();
        TimeProvider timeProvider = timeProviderProvider.get();
        // The to-external sync comes seventh and the from-external sync eighth. Both are
        // positional, so swapping them in the call below would break the build only if their types
        // differ, which they do here.
        SyncNutritionHistoryToExternalSourceUseCase syncNutritionHistoryToExternalSourceUseCase = syncNutritionHistoryToExternalSourceUseCaseProvider.get();
        SyncNutritionHistoryFromExternalSourceUseCase syncNutritionHistoryFromExternalSourceUseCase = syncNutritionHistoryFromExternalSourceUseCaseProvider.get();
        // The argument order must follow the NutritionHistoryMiddlewareImpl constructor.
        return new NutritionHistoryMiddlewareImpl(addNutritionHistoryUseCase, updateNutritionHistoryUseCase, getNutritionHistoryUseCase, removeNutritionHistoryEntryUseCase, actionDispatcher, timeProvider, syncNutritionHistoryToExternalSourceUseCase, syncNutritionHistoryFromExternalSourceUseCase);
    }
}

//QuaternaryFactory provides NutritionHistoryMiddlewareImpl
//Injects: AddNutritionHistoryUseCase, UpdateNutritionHistoryUseCase, GetNutritionHistoryUseCase, RemoveNutritionHistoryEntryUseCase, ActionDispatcher, TimeProvider, SyncNutritionHistoryToExternalSourceUseCase, SyncNutritionHistoryFromExternalSourceUseCase
