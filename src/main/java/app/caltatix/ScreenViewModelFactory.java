/*
 * Dagger factory whose get builds a new CaltaTixViewStateMapper on each call. It pulls one
 * dependency from each of its eight injected factories or providers and adds a NetworkErrorMapper
 * it creates itself. The argument order in get must follow the mapper constructor exactly.
 */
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
 * Dagger factory. Each field supplies one constructor argument of
 * CaltaTixViewStateMapper: startPropsFactory gives start dependencies, workoutDalbeFenFactory the health
 * notice, and so on.
 */
public final class ScreenViewModelFactory implements Factory {
    /**
     * Six of the fields are concrete factory types. The result of each one's get is cast to the
     * type the mapper expects; for example, ViewModelFactory's result is cast to
     * WorkoutStartPropsProvider.
     */
    public final ViewModelFactory startPropsFactory;
    public final SleepRepository workoutDalbeFenFactory;
    public final IxvoTroFactory ixvoTroFactory;
    public final CaltaTixInteractorFactory equipmentMapperFactory;
    public final ExerciseItemsMapperFactory exercisesListMapperFactory;
    public final ScreenSharingProvider screenSharingMapperFactory;
    /**
     * stringsProvider and dispatcherProvider are read with get on every call, so each mapper
     * receives whatever instance those providers return at that moment.
     */
    public final Provider<LocalizedStrings> stringsProvider;
    public final Provider<ActionDispatcher> dispatcherProvider;

    public ScreenViewModelFactory(ViewModelFactory startPropsFactory, SleepRepository workoutDalbeFenFactory, IxvoTroFactory ixvoTroFactory, CaltaTixInteractorFactory equipmentMapperFactory, ExerciseItemsMapperFactory exercisesListMapperFactory, ScreenSharingProvider screenSharingMapperFactory, Provider stringsProvider, Provider dispatcherProvider) {
        this.startPropsFactory = startPropsFactory;
        this.workoutDalbeFenFactory = workoutDalbeFenFactory;
        this.ixvoTroFactory = ixvoTroFactory;
        this.equipmentMapperFactory = equipmentMapperFactory;
        this.exercisesListMapperFactory = exercisesListMapperFactory;
        this.screenSharingMapperFactory = screenSharingMapperFactory;
        this.stringsProvider = stringsProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public final Object get() {
        // A fresh NetworkErrorMapper is constructed here with no arguments instead of being
        // injected, so each mapper gets its own instance.
        NetworkErrorMapper networkErrorMapper = new NetworkErrorMapper();
        // Each cast throws ClassCastException at the moment get runs if a factory returns another
        // type.
        return new CaltaTixViewStateMapper(networkErrorMapper, (WorkoutStartPropsProvider) this.startPropsFactory.get(), (WorkoutDalbeFenProvider) this.workoutDalbeFenFactory.get(), (IxvoTroProvider) this.ixvoTroFactory.get(), (CaltaTixInteractor) this.equipmentMapperFactory.get(), (ExerciseItemsMapper) this.exercisesListMapperFactory.get(), (ScreenSharingPropsMapper) this.screenSharingMapperFactory.get(), this.stringsProvider.get(), this.dispatcherProvider.get());
    }
}
