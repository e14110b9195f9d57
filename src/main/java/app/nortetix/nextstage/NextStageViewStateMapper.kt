/*
 * Gives the next-stage actions their localized strings and action dispatcher. It also formats the
 * average workout duration for a difficulty level as a pluralized string.
 */
package app.nortetix.nextstage

import app.di.factory4.PridaTroState
import app.locale.formatting.LocalizedStrings
import app.programinfo.intensity.IntensityLevelMapper
import app.redux.ActionDispatcher
import com.jalvivo.obvibex.domainpersonalprogram.models.DifficultyLevel
import com.jalvivo.obvibex.usercommon.models.WorkoutPlace
import com.jalvivo.workoutme.R

class NextStageViewStateMapper(
    internal val localizationProvider: LocalizedStrings,
    val actionDispatcher: ActionDispatcher,
    private val averageWorkoutDurationMapper: IntensityLevelMapper
) {

    fun formatWorkoutDuration(
        pridaTro: PridaTroState.Resolved.Loaded,
        workoutPlace: WorkoutPlace?,
        difficultyLevel: DifficultyLevel,
    ): String {
        val workoutDuration: Int = averageWorkoutDurationMapper.mapIntensityToValue(pridaTro, workoutPlace,
            difficultyLevel
        )

        // The same number chooses the plural form and also fills the format argument, so 1 and 45
        // can read differently.
        return localizationProvider.getQuantityString(
            id = R.plurals.value_minutes, quantity =
            workoutDuration, workoutDuration
        )
    }
}
