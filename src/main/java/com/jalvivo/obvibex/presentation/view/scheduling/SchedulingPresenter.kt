package com.jalvivo.obvibex.presentation.view.scheduling

import com.jalvivo.obvibex.presentation.core.mvp.BasePresenter
import com.jalvivo.obvibex.presentation.view.workouts.WorkoutVm
import java.util.Calendar

/**
 * The workout scheduling screen's presenter: it holds the chosen time (12-hour clock, 0 for AM and
 * 1 for PM, the current time at first) and repeat day, shows the workout's program colour, and
 * closes the screen on submit or done.
 */
class SchedulingPresenter : BasePresenter<SchedulingView>() {

    private val now = Calendar.getInstance()
    private var hour = (now.get(Calendar.HOUR).takeIf { it != 0 } ?: 12)
    private var minute = now.get(Calendar.MINUTE)
    private var amPm = now.get(Calendar.AM_PM)
    private var day = 0

    fun setWorkout(workoutVm: WorkoutVm?) {
        workoutVm?.let { view?.setIndicatorColor(it.programColor) }
        view?.showTime(hour.toString(), "%02d".format(minute), amPm)
    }

    fun getHour(): Int = hour

    fun getMinute(): Int = minute

    fun getAmPm(): Int = amPm

    fun setTime(hour: String, minute: String, am: Int) {
        this.hour = hour.toIntOrNull() ?: this.hour
        this.minute = minute.toIntOrNull() ?: this.minute
        this.amPm = am
    }

    /** The repeat option picked: its position, or -1 for the last option. */
    fun selectDay(day: Int) {
        this.day = day
    }

    fun submit() {
        view?.closeScreen()
    }

    fun done() {
        view?.closeScreen()
    }
}
