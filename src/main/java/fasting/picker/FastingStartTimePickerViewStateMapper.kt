package fasting.picker

import app.domain.model.TimeProvider
import app.formatting2.DateFormatProvider
import app.ui.model.ScreenItem
import app.redux.ActionDispatcher
import actions.ActionFlow
import app.activity.FastingState
import app.chat.factory.GlobalState
import java.time.LocalDateTime

/**
 * Dependencies are public so the suspend-lambda wrapper classes can dispatch through
 * actionDispatcher.
 */
class FastingStartTimePickerViewStateMapper(
    val timeProvider: TimeProvider,
    val deviceManager: ScreenItem,
    val dateFormatProvider: app.formatting2.DateFormatProvider,
    val actionDispatcher: ActionDispatcher,
) {

    /**
     * The picker's bounds around now: a running fast can have started up to a day ago and not
     * later than now, a coming one from a day ago up to a day ahead. The start shown is the fasting
     * day's start (now when there is none), within those bounds; the earliest start the plan allows
     * is the fasting day's own minimum, else the lower bound.
     */
    fun mapToViewState(globalState: GlobalState): FastingStartTimePickerViewState {
        val now = timeProvider.getLocalDateTime()
        val phase = (globalState.fastingState as? FastingState.Available)?.phase
        val isFastingPhase = phase is fasting.model.FastingState.Fasting
        val fastingDay = phase?.fastingDay
        val minStartDateTime = now.minusDays(1)
        val maxStartDateTime = if (isFastingPhase) now else now.plusDays(1)
        val currentDateTime = (fastingDay?.fastingStartTime?.toLocalDateTime() ?: now)
            .coerceIn(minStartDateTime, maxStartDateTime)
        return FastingStartTimePickerViewState(
            currentDateTime = currentDateTime,
            minStartDateTime = minStartDateTime,
            minStartDateTimeAllowed = fastingDay?.minFastingStartTimeAllowed?.toLocalDateTime() ?: minStartDateTime,
            maxStartDateTime = maxStartDateTime,
            is24HourFormat = deviceManager.isVisible,
            dateFormat = dateFormatProvider.monthDayPattern(),
            isFastingPhase = isFastingPhase,
            onStartDateTimeSelected = ActionFlow<suspend (LocalDateTime) -> Unit>(null, OnDateTimeSelectedSuspendLambda(this)::invoke),
            onDismiss = ActionFlow<suspend () -> Unit>(null, OnDismissSuspendLambda(this)::invoke),
        )
    }
}
