package com.jalvivo.obvibex.presentation.view.workouts.list

import com.jalvivo.obvibex.domain.objects.training.Workout
import com.jalvivo.obvibex.presentation.core.presenter.BasePresenter
import timber.log.Timber

/**
 * The workouts list's presenter: it shows the program's workouts (none: the unknown error, whose
 * retry loads again), the "n of m" indicator of the selected page when there is more than one
 * workout, opens the page of a workout a push names, and closes the list with its result.
 */
class WorkoutsPresenter(private val workoutsHelper: WorkoutsHelper) : BasePresenter<WorkoutsView>() {

    private var programId = 0L
    private var workouts: List<Workout> = emptyList()

    /** When the user joined, as the last load was asked with. */
    var joinTime = 0L
        private set

    fun setProgramId(programId: Long) {
        this.programId = programId
    }

    fun reload() {
        workouts = workoutsHelper.workouts(programId)
        if (workouts.isEmpty()) view?.showUnknownError() else view?.showWorkouts(workouts)
    }

    fun retryAfterNoConnection() = reload()

    fun retryAfterUnknownError() = reload()

    fun onPageSelected(position: Int) {
        view?.updateIndicator(workouts.size > 1, false, workouts.size)
    }

    fun openWorkoutFromPush(workoutId: Int, appVersion: String) {
        Timber.d("workout %d from a push (app %s)", workoutId, appVersion)
        val index = workoutsHelper.workouts(programId).indexOfFirst { it.id == workoutId.toLong() }
        if (index >= 0) view?.selectPage(index, false)
    }

    fun loadWorkouts(workouts: List<Workout>, joinTime: Long, isChina: Boolean) {
        this.joinTime = joinTime
        this.workouts = workouts
        view?.showWorkouts(workouts)
    }

    fun onNavigationClicked() {
        view?.finishWithResult()
    }
}
