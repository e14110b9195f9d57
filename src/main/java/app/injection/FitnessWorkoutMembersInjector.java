/*
 * Wires a FitnessWorkoutFragment in two stages. The constructor builds one WorkoutViewStateFactory
 * graph: two effect mappers feed a WorkoutsRepository and a WorkoutTimerRepository, which join a
 * ScreenSharingProvider inside a WorkoutFlowMapper, wrapped with the reusable scope. inject then
 * gives that same factory to every fragment it is applied to, together with values fetched from
 * the app component's providers at inject time.
 */
package app.injection;

import com.jalvivo.obvibex.trainings.screens.workout.fitness.FitnessWorkoutFragment;
import app.locale.formatting.LocalizedStrings;
import app.screens.workout.WorkoutViewStateFactory;
import app.screensharing.ScreenSharingProvider;
import dagger.android.AndroidInjector;
import dagger.internal.Provider;
import fitness.mapper.CustomWorkoutRepository;
import fitness.mapper.EffectsMapper;
import fitness.mapper.LocaleMapper;
import fitness.mapper.ProgressEffectsMapper;
import fitness.mapper.WorkoutFlowMapper;
import fitness.mapper.WorkoutTimerRepository;
import fitness.mapper.WorkoutsRepository;

public final class FitnessWorkoutMembersInjector implements AndroidInjector {
    /**
     * Kept so inject can read the player, data source, analytics, settings and UI effect providers
     * on each call.
     */
    public final AppComponent appComponent;
    /**
     * Built once in the constructor and shared by all fragments this injector instance handles.
     */
    public final WorkoutViewStateFactory injector;

    public FitnessWorkoutMembersInjector(AppComponent appComponent) {
        this.appComponent = appComponent;
        Provider<LocalizedStrings> provider = appComponent.connectivityProvider2;
        // both repositories share the same mapper instances
        EffectsMapper effectsMapper = new EffectsMapper(appComponent.actionDispatcherProvider, appComponent.uiEffectDispatcherProvider);
        ProgressEffectsMapper progressEffectsMapper = new ProgressEffectsMapper(appComponent.actionDispatcherProvider, appComponent.uiEffectDispatcherProvider);
        // The LocalizedStrings provider reaches WorkoutsRepository only through
        // CustomWorkoutRepository, built with the argument 0; LocaleMapper receives the user
        // session provider and 0.
        WorkoutsRepository workoutsRepository = new WorkoutsRepository(appComponent.actionDispatcherProvider, new CustomWorkoutRepository(provider, 0), new LocaleMapper(appComponent.userSessionProvider, 0), effectsMapper, progressEffectsMapper, appComponent.uiEffectDispatcherProvider);
        // WorkoutTimerRepository, unlike WorkoutsRepository, takes the LocalizedStrings provider
        // directly.
        this.injector = new WorkoutViewStateFactory(appComponent.reusableScope, new WorkoutFlowMapper(workoutsRepository, new WorkoutTimerRepository(appComponent.actionDispatcherProvider, effectsMapper, progressEffectsMapper, provider), new ScreenSharingProvider(appComponent.actionDispatcherProvider)));
    }

    @Override
    public final void inject(Object obj) {
        FitnessWorkoutFragment fitnessWorkoutFragment = (FitnessWorkoutFragment) obj;
        AppComponent appComponent = this.appComponent;
        // Every field except viewModelFactory is read from an app component provider here, so each
        // inject gets whatever those providers return at that moment.
        fitnessWorkoutFragment.exoPlayer = appComponent.secondaryExoPlayer.get();
        fitnessWorkoutFragment.dataSourceFactory = appComponent.dataSourceFactoryProvider.get();
        fitnessWorkoutFragment.bandwidthMeter = appComponent.mediaDataSourceFactory.get();
        // getRetrofitConfig is called on each inject and its result stored as the fragment's
        // analytics.
        fitnessWorkoutFragment.analytics = appComponent.getRetrofitConfig();
        fitnessWorkoutFragment.viewModelFactory = this.injector;
        fitnessWorkoutFragment.workoutSettings = appComponent.deepLinkProvider2.get();
        fitnessWorkoutFragment.uiEffectObserver = appComponent.uiEffectDispatcherProvider.get();
    }
}
