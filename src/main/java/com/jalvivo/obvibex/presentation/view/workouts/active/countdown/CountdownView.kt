package com.jalvivo.obvibex.presentation.view.workouts.active.countdown

/**
 * The countdown screen as its presenter drives it.
 */
interface CountdownView {

    fun setTimerColor(colorRes: Int)

    fun showUnknownError()

    fun showError()
}
