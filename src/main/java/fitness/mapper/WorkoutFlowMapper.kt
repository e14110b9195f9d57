package fitness.mapper

import app.screensharing.ScreenSharingPropsMapper
import dagger.internal.Factory
import dagger.internal.Provider

/**
 * Provides the fitness workout's active workout state mapper (WorkoutViewStateFactory's mapper provider) from the
 * exercise step's and rest step's view state mappers and the screen sharing props mapper.
 */
internal class WorkoutFlowMapper(
    private val exerciseViewStateMapperProvider: Provider<FitnessExerciseViewStateMapper>,
    private val restViewStateMapperProvider: Provider<RestViewStateMapper>,
    private val screenSharingPropsMapperProvider: Provider<ScreenSharingPropsMapper>,
) : Factory<ActiveWorkoutStateMapper> {

    override fun get(): ActiveWorkoutStateMapper = ActiveWorkoutStateMapper(
        exerciseViewStateMapperProvider.get(),
        restViewStateMapperProvider.get(),
        FitnessWorkoutDesignTypeMapper(),
        screenSharingPropsMapperProvider.get(),
    )
}
