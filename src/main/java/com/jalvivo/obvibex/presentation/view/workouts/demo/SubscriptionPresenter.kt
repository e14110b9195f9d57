package com.jalvivo.obvibex.presentation.view.workouts.demo

import com.jalvivo.obvibex.domain.objects.training.Exercise
import com.jalvivo.obvibex.presentation.core.presenter.BasePresenter
import com.jalvivo.obvibex.presentation.view.workouts.WorkoutVm
import javax.inject.Inject

/**
 * The demo workout screen's presenter: it steps through the workout's exercises one "next" at a
 * time and finishes the workout after the last; with no exercises in the workout it shows the error state
 * (whose "try again" loads again). Back and the toolbar close the screen.
 */
class SubscriptionPresenter @Inject constructor() : BasePresenter<SubscriptionView>() {

    private var workoutVm: WorkoutVm? = null
    private val exercises: List<Exercise>
        get() = workoutVm?.currentWorkout?.exercises.orEmpty()
    private var position = 0

    fun attachView(view: SubscriptionView, workoutVm: WorkoutVm?) {
        attachView(view)
        this.workoutVm = workoutVm
    }

    fun start() {
        workoutVm?.let { view?.showWorkoutTitle(it.programName.orEmpty(), it.programColor) }
    }

    fun loadExercises() {
        view?.showLoading()
        if (exercises.isEmpty()) {
            view?.showError()
            return
        }
        position = 0
        view?.showContent()
        showCurrent(false)
    }

    fun onNextClicked() {
        if (position < exercises.lastIndex) {
            position++
            showCurrent(true)
        } else {
            workoutVm?.let { view?.showFinish(it) }
        }
    }

    fun onNavigationClicked() {
        view?.onClose()
    }

    fun onBackPressed() {
        view?.onClose()
    }

    private fun showCurrent(animated: Boolean) {
        view?.showExercise(exercises[position], position, exercises.size, animated)
        view?.updateNextButton(workoutVm?.programColor ?: 0, position == exercises.lastIndex)
    }
}
