package com.jalvivo.obvibex.di.components

import com.jalvivo.obvibex.di.modules.WorkoutFinishModule
import com.jalvivo.obvibex.presentation.view.workouts.active.finish.alternative.WorkoutFinishFlowActivity
import com.jalvivo.obvibex.presentation.view.workouts.active.finish.alternative.WorkoutFinishNavigator
import com.jalvivo.obvibex.presentation.view.workouts.active.finish.alternative.WorkoutFinishPresenter

/**
 * One workout finish flow's injection: the flow's navigator, and its presenter over the module's
 * workout and stats, both made once for the flow.
 */
class WorkoutFinishComponent(private val module: WorkoutFinishModule) {

    private val navigator by lazy { WorkoutFinishNavigator() }

    private val presenter by lazy { WorkoutFinishPresenter(module.workoutVm, module.workoutStats, navigator) }

    fun inject(activity: WorkoutFinishFlowActivity) {
        activity.navigator = navigator
        activity.presenter = presenter
    }
}
