/*
 * Dagger Factory that assembles a new TrainingsViewStateMapper on every get() from eight
 * collaborators. Six come from the providers and factories captured at construction, each asked
 * once per call in field order. The NetworkErrorMapper comes from a singleton holder, and the
 * HealthConnectBannerTypeProvider is created directly. SessionFactory calls this once per
 * TrainingsViewModel, so each view model receives its own TrainingsViewStateMapper.
 */
package app.trainings;

import app.policy2.NetworkErrorMapper;
import app.policy2.NetworkModuleFactory;

import trainings.b2bcontent.B2bContentProvider;
import trainings.b2bcontent.TrainingsContentDependencies;
import trainings.recovery.RecoveryTrainingsContentMapper;
import trainings.recovery.RecoveryTrainingsContentProvider;
import workout.recommendation.WorkoutRecommendationsMapper;
import workout.recommendation.WorkoutRecommendationsProvider;

import app.locale.formatting.LocalizedStrings;

import app.redux.ActionDispatcher;
import healthconnect.banner.HealthConnectBannerTypeProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class WorkoutsFactory implements Factory {
    /**
     * Typed as WorkoutViewModelFactory rather than a Provider, so its get() returns Object and the
     * result is cast to CollectionItemsMapper.
     */
    public final WorkoutViewModelFactory sessionFactory;

    public final B2bContentProvider presenterFactory;

    public final RecoveryTrainingsContentProvider useCaseProvider;

    public final WorkoutRecommendationsProvider mapperProvider;

    public final Provider<LocalizedStrings> localizedStringsProvider;

    public final Provider<ActionDispatcher> actionDispatcherProvider;

    public WorkoutsFactory(WorkoutViewModelFactory workoutViewModelFactory, B2bContentProvider b2b, RecoveryTrainingsContentProvider recoveryUseCase, WorkoutRecommendationsProvider workoutRecommendations, Provider localized, Provider actionDispatcher) {
        this.sessionFactory = workoutViewModelFactory;
        this.presenterFactory = b2b;
        this.useCaseProvider = recoveryUseCase;
        this.mapperProvider = workoutRecommendations;
        this.localizedStringsProvider = localized;
        this.actionDispatcherProvider = actionDispatcher;
    }

    @Override
    public final Object get() {
        CollectionItemsMapper collectionItemsMapper = (CollectionItemsMapper) this.sessionFactory.get();
        // Not injected; it is read through NetworkModuleFactory.HolderSingleton.instance on each
        // call and cast to NetworkErrorMapper.
        NetworkErrorMapper networkErrorMapper = (NetworkErrorMapper) NetworkModuleFactory.HolderSingleton.instance.get();
        TrainingsContentDependencies components = this.presenterFactory.get();
        RecoveryTrainingsContentMapper mapper = this.useCaseProvider.get();
        WorkoutRecommendationsMapper workoutRecommendationsMapper = this.mapperProvider.get();
        LocalizedStrings localizedStrings = this.localizedStringsProvider.get();
        ActionDispatcher actionDispatcher = this.actionDispatcherProvider.get();
        // Made with new on each call, so no two mappers share a banner type provider.
        HealthConnectBannerTypeProvider healthConnectBannerTypeProvider = new HealthConnectBannerTypeProvider();
        return new TrainingsViewStateMapper(collectionItemsMapper, networkErrorMapper, components, mapper, workoutRecommendationsMapper, localizedStrings, actionDispatcher, healthConnectBannerTypeProvider);
    }
}
