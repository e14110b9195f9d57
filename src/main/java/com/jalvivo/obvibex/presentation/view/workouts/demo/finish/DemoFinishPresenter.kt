package com.jalvivo.obvibex.presentation.view.workouts.demo.finish

import com.jalvivo.obvibex.presentation.core.presenter.BasePresenter
import com.jalvivo.obvibex.presentation.view.workouts.WorkoutVm
import javax.inject.Inject

/**
 * The demo workout's finish screen's presenter: the screen takes the finished workout's program
 * colour as its background, and closing closes it.
 */
class DemoFinishPresenter @Inject constructor() : BasePresenter<DemoFinishView>() {

    private var workoutVm: WorkoutVm? = null

    fun setWorkout(workoutVm: WorkoutVm?) {
        this.workoutVm = workoutVm
    }

    fun setupBackground() {
        workoutVm?.let { view?.setBackground(it.programColor) }
    }

    fun setupResults() = Unit

    fun onScreenShown() = Unit

    fun onShareClicked() = Unit

    fun onShareAppChosen(providerAppName: String) = Unit

    fun onCloseClicked() {
        view?.close()
    }
}
