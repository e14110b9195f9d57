package com.jalvivo.obvibex.presentation.view.food.week

/**
 * What a week view reports: the seven day timestamps of the week shown, and each move to the next
 * or previous week.
 */
interface WeekViewListener {

    fun onWeekChanged(weekDates: List<Long>)

    fun onNextWeek()

    fun onPreviousWeek()
}
