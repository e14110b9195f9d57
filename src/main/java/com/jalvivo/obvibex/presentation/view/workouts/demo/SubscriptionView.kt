/*
 * Lists the calls the demo workout presenter makes on its screen: the title, each exercise with
 * its index and count, the next button (last-type on the final exercise), the finish hand-off, and
 * the loading, content and error states.
 */
package com.jalvivo.obvibex.presentation.view.workouts.demo

import com.jalvivo.obvibex.domain.objects.training.Exercise
import com.jalvivo.obvibex.presentation.view.workouts.WorkoutVm

/**
 * The demo workout screen as its presenter drives it.
 */
interface SubscriptionView {

    fun showWorkoutTitle(workoutTitle: String, workoutTitleTextColorRes: Int)

    fun showExercise(currentExercise: Exercise, position: Int, totalCount: Int, isEnhanceAnimation: Boolean)

    fun updateProgress(currentPosition: Int, totalCount: Int)

    fun updateNextButton(colorRes: Int, isLastButtonType: Boolean)

    fun showFinish(workoutVm: WorkoutVm)

    fun showLoading()

    fun showContent()

    fun showError()

    fun showUnknownError()

    fun onResultOk()

    fun onClose()
}
