/*
 * Emits a future-day selection UI effect carrying the chosen day id and the current epoch-seconds
 * timestamp.
 */
package app.tortatia.progress

import app.calendar.state.DaySelection

internal suspend fun TortaTiaProgressViewStateMapper.onFutureDaySelected(dayId: Int) {
    uiEffectDispatcher.emitEffect(
        DaySelection.FutureDaySelected(
            dayId = dayId,
            timeStamp = timeProvider.getEpochSeconds(),
        ),
    )
}
