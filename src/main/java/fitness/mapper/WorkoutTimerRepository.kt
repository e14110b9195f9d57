package fitness.mapper

import app.locale.formatting.LocalizedStrings
import app.redux.ActionDispatcher
import dagger.internal.Factory
import dagger.internal.Provider

/**
 * Provides the rest step's view state mapper (the rest timer), over the same previous / next step mappers as the
 * exercise step's.
 */
internal class WorkoutTimerRepository(
    private val actionDispatcherProvider: Provider<ActionDispatcher>,
    private val previousStepMapperProvider: Provider<PreviousStepMapper>,
    private val nextStepMapperProvider: Provider<FitnessNextStepMapper>,
    private val localizedStringsProvider: Provider<LocalizedStrings>,
) : Factory<RestViewStateMapper> {

    override fun get(): RestViewStateMapper = RestViewStateMapper(
        actionDispatcherProvider.get(),
        previousStepMapperProvider.get(),
        nextStepMapperProvider.get(),
        localizedStringsProvider.get(),
    )
}
