package workout.recommendation

import app.locale.formatting.LocalizedStrings
import app.redux.ActionDispatcher
import dagger.internal.Factory
import onboarding.activity.PreferredActivityProvider
import dagger.internal.Provider

/**
 * Provider of the trainings screen's recommendations mapper, in the form TrainingsMembersInjector builds it
 * (the preferred activities' factory, strings, dispatcher) and WorkoutsFactory reads its get(); the status
 * mapper is the one WorkoutStatusMapper object. Written from those callers.
 */
class WorkoutRecommendationsProvider(
    private val preferredActivityFactory: Factory<*>,
    private val localizedStringsProvider: Provider<LocalizedStrings>,
    private val actionDispatcherProvider: Provider<ActionDispatcher>,
) : Factory<WorkoutRecommendationsMapper> {

    override fun get(): WorkoutRecommendationsMapper = WorkoutRecommendationsMapper(
        WorkoutStatusMapper,
        preferredActivityFactory.get() as PreferredActivityProvider,
        localizedStringsProvider.get(),
        actionDispatcherProvider.get(),
    )
}
