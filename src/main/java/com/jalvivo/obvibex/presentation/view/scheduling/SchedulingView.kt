package com.jalvivo.obvibex.presentation.view.scheduling

/**
 * The workout scheduling screen as its presenter drives it.
 */
interface SchedulingView {

    fun showTime(hour: String, minute: String, am: Int)

    fun setIndicatorColor(color: Int)

    fun showFutureTimeError()

    fun closeScreen()
}
