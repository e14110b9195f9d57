package com.jalvivo.obvibex.presentation.view.workouts.active.finish.alternative

import com.jalvivo.obvibex.presentation.view.workouts.WorkoutVm
import com.jalvivo.obvibex.presentation.view.workouts.active.WorkoutStats

/**
 * The workout finish flow's presenter, over the finished workout and its stats. Back leaves the
 * flow through the navigator.
 */
class WorkoutFinishPresenter(
    val workoutVm: WorkoutVm,
    val workoutStats: WorkoutStats,
    private val navigator: WorkoutFinishNavigator
) {

    fun start() = Unit

    fun onBackPressed() {
        navigator.close()
    }
}
