/*
 * Wires a TrainingsFragment. The constructor builds one SessionFactory over a WorkoutsFactory that
 * combines B2B content, recovery content and workout recommendation providers, plus the reusable
 * scope. inject gives that same SessionFactory to every fragment and builds a new router from the
 * UI effect dispatcher on each call.
 */
package app.injection;

import com.jalvivo.obvibex.trainings.screens.trainings.TrainingsFragment;
import app.redux.ActionDispatcher;
import app.locale.formatting.LocalizedStrings;
import app.trainings.SessionFactory;
import app.trainings.WorkoutViewModelFactory;
import app.trainings.WorkoutsFactory;
import dagger.android.AndroidInjector;
import dagger.internal.Provider;
import debug.stepgoal.ViewStateStoreFactory;
import onboarding.activity.WrapperFactory;
import trainings.b2bcontent.B2bContentProvider;
import trainings.recovery.RecoveryTrainingsContentProvider;
import workout.recommendation.WorkoutRecommendationsProvider;

public final class TrainingsMembersInjector implements AndroidInjector {
    public final AppComponent appComponent;
    /**
     * Built once in the constructor and shared by every fragment this injector instance handles.
     */
    public final SessionFactory injector;

    public TrainingsMembersInjector(AppComponent appComponent) {
        this.appComponent = appComponent;
        Provider<ActionDispatcher> provider = appComponent.actionDispatcherProvider;
        // This one WorkoutViewModelFactory instance is shared by WorkoutsFactory,
        // B2bContentProvider and RecoveryTrainingsContentProvider.
        WorkoutViewModelFactory workoutViewModelFactory = new WorkoutViewModelFactory(provider);
        Provider<LocalizedStrings> provider2 = appComponent.connectivityProvider2;
        // WorkoutRecommendationsProvider gets a ViewStateStoreFactory built with the argument 1
        // and a WrapperFactory, both over the LocalizedStrings provider; the reusable scope is the
        // last argument to SessionFactory.
        this.injector = new SessionFactory(provider, new WorkoutsFactory(workoutViewModelFactory, new B2bContentProvider(workoutViewModelFactory, provider2), new RecoveryTrainingsContentProvider(workoutViewModelFactory, provider2, provider), new WorkoutRecommendationsProvider(new ViewStateStoreFactory(provider2, new WrapperFactory(provider2), 1), provider2, provider), provider2, provider), appComponent.reusableScope);
    }

    @Override
    public final void inject(Object obj) {
        TrainingsFragment trainingsFragment = (TrainingsFragment) obj;
        trainingsFragment.viewModel = this.injector;
        // A new UiEffectProvider wraps the dispatcher fetched on each inject, while viewModel
        // stays the single SessionFactory made in the constructor.
        trainingsFragment.router = new app.factories3.UiEffectProvider(this.appComponent.uiEffectDispatcherProvider.get());
    }
}
