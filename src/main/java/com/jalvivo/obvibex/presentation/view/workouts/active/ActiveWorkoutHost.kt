package com.jalvivo.obvibex.presentation.view.workouts.active

/**
 * What the active workout's steps read from the screen that hosts them: the position of the
 * current exercise and the workout's time so far (milliseconds).
 */
interface ActiveWorkoutHost {

    fun getCurrentPosition(): Int

    fun getElapsedTime(): Long
}
