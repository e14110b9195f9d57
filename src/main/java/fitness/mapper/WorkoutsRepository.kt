package fitness.mapper

import app.factories3.UiEffectDispatcher
import app.redux.ActionDispatcher
import dagger.internal.Factory
import dagger.internal.Provider

/**
 * Provides the exercise step's view state mapper over the providers the fitness workout's members injector passes
 * (strings holder, remaining time formatter, previous / next step mappers); the progress mapper has no dependencies.
 */
internal class WorkoutsRepository(
    private val actionDispatcherProvider: Provider<ActionDispatcher>,
    private val videoOverlayMapperProvider: Provider<LocalizationHolder>,
    private val executionInfoMapperProvider: Provider<ExerciseDurationFormatter>,
    private val previousStepMapperProvider: Provider<PreviousStepMapper>,
    private val nextStepMapperProvider: Provider<FitnessNextStepMapper>,
    private val uiEffectDispatcherProvider: Provider<UiEffectDispatcher>,
) : Factory<FitnessExerciseViewStateMapper> {

    override fun get(): FitnessExerciseViewStateMapper = FitnessExerciseViewStateMapper(
        actionDispatcherProvider.get(),
        videoOverlayMapperProvider.get(),
        FitnessMapperUtils(),
        executionInfoMapperProvider.get(),
        previousStepMapperProvider.get(),
        nextStepMapperProvider.get(),
        uiEffectDispatcherProvider.get(),
    )
}
