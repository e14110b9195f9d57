/*
 * Lists the calls the workouts list presenter makes on its screen. Of these, that presenter uses
 * showWorkouts, showUnknownError, updateIndicator (always with oneBased false), selectPage (always
 * without the intro) and finishWithResult.
 */
package com.jalvivo.obvibex.presentation.view.workouts.list

import com.jalvivo.obvibex.domain.objects.training.Workout

/**
 * The workouts list as its presenter drives it.
 */
interface WorkoutsView {

    fun showWorkouts(workouts: List<Workout>)

    fun updateIndicator(visible: Boolean, oneBased: Boolean, pagesNumber: Int)

    fun selectPage(page: Int, showIntro: Boolean)

    fun showNoConnection()

    fun showUnknownError()

    fun onNoConnectionRetry()

    fun onUnknownErrorRetry()

    fun showRateDialog()

    fun showMakeAppBetterDialog()

    fun dismissIntroDialog()

    fun finishWithResult()
}
