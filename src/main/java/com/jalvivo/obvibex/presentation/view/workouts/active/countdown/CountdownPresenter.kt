package com.jalvivo.obvibex.presentation.view.workouts.active.countdown

import com.jalvivo.obvibex.presentation.core.presenter.BasePresenter
import com.jalvivo.obvibex.presentation.view.workouts.WorkoutVm
import javax.inject.Inject

/**
 * The countdown screen's presenter: it holds the workout to open when the countdown ends and
 * colours the timer with the workout's program colour.
 */
class CountdownPresenter @Inject constructor() : BasePresenter<CountdownView>() {

    var workoutVm: WorkoutVm? = null

    fun start() {
        workoutVm?.let { view?.setTimerColor(it.programColor) }
    }
}
