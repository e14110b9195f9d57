package app.caltatix;

import app.redux.ActionDispatcher;
import app.ixvotro.IxvoTroFactory;
import app.ixvotro.IxvoTroProvider;
import app.dalbefen.SleepRepository;
import app.dalbefen.WorkoutDalbeFenProvider;
import app.locale.formatting.LocalizedStrings;
import app.policy2.NetworkErrorMapper;
import app.preview.start.ViewModelFactory;
import app.preview.start.WorkoutStartPropsProvider;
import app.screensharing.ScreenSharingPropsMapper;
import app.screensharing.ScreenSharingProvider;
import equipment.preview.CaltaTixInteractor;
import equipment.preview.CaltaTixInteractorFactory;
import workout.preview.exercise.ExerciseItemsMapper;
import workout.preview.exercise.ExerciseItemsMapperFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger factory. Despite their names, each field supplies one constructor argument of
 * CaltaTixViewStateMapper: controller gives start dependencies, repository the health
 * notice, and so on.
 */
public final class ScreenViewModelFactory implements Factory {
    public final ViewModelFactory controller;
    public final SleepRepository repository;
    public final IxvoTroFactory mapper;
    public final CaltaTixInteractorFactory tracker;
    public final ExerciseItemsMapperFactory timer;
    public final ScreenSharingProvider resources;
    public final Provider<LocalizedStrings> analytics;
    public final Provider<ActionDispatcher> config;

    public ScreenViewModelFactory(ViewModelFactory controller, SleepRepository repository, IxvoTroFactory mapper, CaltaTixInteractorFactory tracker, ExerciseItemsMapperFactory timer, ScreenSharingProvider resources, Provider analytics, Provider config) {
        this.controller = controller;
        this.repository = repository;
        this.mapper = mapper;
        this.tracker = tracker;
        this.timer = timer;
        this.resources = resources;
        this.analytics = analytics;
        this.config = config;
    }

    @Override
    public final Object get() {
        // Every get() creates a new NetworkErrorMapper and a new mapper and calls each provider
        // once. Nothing is cached here.
        NetworkErrorMapper networkErrorMapper = new NetworkErrorMapper();
        // Arguments must stay in the mapper constructor's order, since several are cast from
        // untyped providers and a swap fails only at runtime.
        return new CaltaTixViewStateMapper(networkErrorMapper, (WorkoutStartPropsProvider) this.controller.get(), (WorkoutDalbeFenProvider) this.repository.get(), (IxvoTroProvider) this.mapper.get(), (CaltaTixInteractor) this.tracker.get(), (ExerciseItemsMapper) this.timer.get(), (ScreenSharingPropsMapper) this.resources.get(), this.analytics.get(), this.config.get());
    }
}
