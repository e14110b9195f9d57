/*
 * Dagger factory that assembles a CollectionDetailsHealthSync from eight injected sources. The
 * constructor only stores each source, and nothing is resolved until get() runs. Each get() call
 * asks every source for its value and passes the eight results, in a fixed order, to a newly built
 * CollectionDetailsHealthSync, so each call returns a new object. Seven sources are typed
 * providers, while the MultiProviderFactory is kept raw and its result is cast to
 * GetAggregatedBmiUseCase.
 */
package collections.healthconnect;

import app.analytics.payload.WorkoutAnalytics;
import analytics.WorkoutAnalyticsFactory;

import app.di.source.StateHolderFactory;

import app.redux.ActionDispatcher;
import app.di.factory8.AddUnsyncedWorkoutsToHealthConnectUseCase;
import healthconnect.AddUnsyncedWorkoutsToHealthConnectUseCaseFactory;
import app.di.factory8.GetAggregatedBmiUseCase;

import app.factory9.MultiProviderFactory;

import app.workout.navigation.TrainingDeepLinkNavigator;
import navigation.TrainingDeepLinkNavigatorFactory;

import app.domain.model.TimeProvider;

import app.trainings.index.GetFitnessCaltaTixUseCase;
import trainings.GetFitnessWorkoutPreviewUseCaseFactory;
import app.trainings.index.GetTrainingCollectionUseCase;
import trainings.GetTrainingCollectionUseCaseFactory;

public final class ProviderFactory implements dagger.internal.Factory {

    public final dagger.internal.Provider<GetTrainingCollectionUseCase> configProvider;
    public final dagger.internal.Provider<GetFitnessCaltaTixUseCase> settingsProvider;
    public final dagger.internal.Provider<TrainingDeepLinkNavigator> repoProvider;
    public final dagger.internal.Provider<ActionDispatcher> storeProvider;
    public final dagger.internal.Provider<WorkoutAnalytics> apiProvider;
    public final dagger.internal.Provider<AddUnsyncedWorkoutsToHealthConnectUseCase> dataProvider;
    /**
     * Kept as a plain MultiProviderFactory rather than a typed provider, so get() must cast its
     * result; an object of another type fails there with ClassCastException.
     */
    public final MultiProviderFactory clientProvider;
    public final dagger.internal.Provider<TimeProvider> analyticsProvider;

    /**
     * Parameters map to fields by position, not by their names: the last one, a
     * StateHolderFactory, becomes the TimeProvider source.
     */
    public ProviderFactory(GetTrainingCollectionUseCaseFactory p_2Var, GetFitnessWorkoutPreviewUseCaseFactory k_2Var, TrainingDeepLinkNavigatorFactory b_2Var, dagger.internal.Provider provider, WorkoutAnalyticsFactory h_2Var, AddUnsyncedWorkoutsToHealthConnectUseCaseFactory multiBindingProvider, MultiProviderFactory multiProviderFactory, StateHolderFactory stateHolderFactory) {
        this.configProvider = p_2Var;
        this.settingsProvider = k_2Var;
        this.repoProvider = b_2Var;
        this.storeProvider = provider;
        this.apiProvider = h_2Var;
        this.dataProvider = multiBindingProvider;
        this.clientProvider = multiProviderFactory;
        // The cast to dagger.internal.Provider is checked here, but its TimeProvider type argument is not, so a wrong
        // element type fails only in get().
        this.analyticsProvider = (dagger.internal.Provider<TimeProvider>) (dagger.internal.Provider) stateHolderFactory;
    }

    @Override
    public final Object get() {
        // The eight values are fetched left to right in this order, which must match the
        // CollectionDetailsHealthSync constructor, every time the factory is asked for an object.
        return new CollectionDetailsHealthSync(this.configProvider.get(), this.settingsProvider.get(), this.repoProvider.get(), this.storeProvider.get(), this.apiProvider.get(), this.dataProvider.get(), (GetAggregatedBmiUseCase) this.clientProvider.get(), this.analyticsProvider.get());
    }
}
