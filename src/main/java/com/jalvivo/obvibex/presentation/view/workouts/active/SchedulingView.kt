package com.jalvivo.obvibex.presentation.view.workouts.active

import com.jalvivo.obvibex.domain.objects.training.Exercise
import com.jalvivo.obvibex.presentation.action.Action
import com.jalvivo.obvibex.presentation.view.workouts.WorkoutVm

/**
 * The active workout screen as its presenter drives it: each step of the workout (exercise,
 * rest, finish), the pause and resume controls, the workout timer's actions and sounds, and the
 * screens that follow the workout.
 */
interface SchedulingView {

    fun showActiveExercise(
        exercise: Exercise,
        nextExercise: Exercise?,
        position: Int,
        accentColor: Int,
        totalExercises: Int,
        programName: String?,
        workoutName: String?
    )

    fun replaceExercise(
        exercise: Exercise,
        nextExercise: Exercise?,
        position: Int,
        accentColor: Int,
        totalExercises: Int,
        programName: String?,
        workoutName: String?
    )

    fun showRestFragment(exercise: Exercise, nextExercise: Exercise, position: Int)

    fun showWorkoutFinish(workoutVM: WorkoutVm)

    fun showPauseWorkout(workoutVM: WorkoutVm)

    fun showPauseControls()

    fun showResumeControls()

    fun dispatchTimerStart(action: Action)

    fun dispatchTimerEnd(action: Action)

    fun onTimerTick()

    fun onTimerFinish()

    fun finishWithResult(userWorkoutId: Long)

    fun openFinishFlow(workoutVM: WorkoutVm, workoutStats: WorkoutStats)

    fun openScheduling(workoutVM: WorkoutVm)

    fun onFinishWorkout()
}
