/*
 * Models the program preview screen as either the initial state or a loaded state holding the
 * preview details, its workouts and a gender.
 */
package com.jalvivo.obvibex.trainings.screens.program

import com.jalvivo.obvibex.usercommon.models.Gender
import fitness.workout.CaltaTixItem
import program.preview.ProgramPreviewDetails

sealed class ProgramPreviewState {
    object Initial : ProgramPreviewState()

    data class WorkoutsLoaded(
        val programPreview: ProgramPreviewDetails,
        val workouts: List<CaltaTixItem>,
        val gender: Gender
    ) : ProgramPreviewState() {

        /**
         * Counts the workouts whose isFinished flag is set, so an empty list gives 0 and three
         * workouts with two finished give 2.
         */
        fun countCompletedWorkouts(): Int {
            return workouts.count { it.isFinished }
        }
    }
}
