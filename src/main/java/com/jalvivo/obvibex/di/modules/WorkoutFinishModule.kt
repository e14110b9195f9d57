package com.jalvivo.obvibex.di.modules

import com.jalvivo.obvibex.presentation.view.workouts.WorkoutVm
import com.jalvivo.obvibex.presentation.view.workouts.active.WorkoutStats

/**
 * The finished workout and its stats that one workout finish flow is built with.
 */
class WorkoutFinishModule(
    val workoutVm: WorkoutVm,
    val workoutStats: WorkoutStats
)
