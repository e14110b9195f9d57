/*
 * UI effect sent when a future calendar day is picked, carrying that day's id and timestamp.
 */
package app.calendar.state

import redux.UiEffect

sealed class DaySelection : UiEffect {

    data class FutureDaySelected(val dayId: Int, val timeStamp: Long) : DaySelection()
}
