/*
 * Builds the edit screen's view state for a single weigh-in from the global state. It finds the
 * entry by record id, sets the date picker's allowed range from today, the default range length
 * and the user's registration date, and gives the weight in both kilograms and pounds. Each user
 * action becomes an ActionFlow with no dependency whose callback captures the mapper and, for save
 * and delete, the entry.
 */
package app.solrilor

import actions.ActionFlow
import app.chat.factory.GlobalState
import app.solrilor.EditUnusualSolriLorEntryViewState.DatePickerProps
import app.solrilor.EditUnusualSolriLorEntryViewState.WeightPickerProps
import profilesync.LoadState
import app.format.roundHalfUp
import app.health.model.convertToPounds
import healthmetrics.DateRangeMode.Companion.DefaultDateRange
import java.time.Instant
import java.time.ZoneId
import java.util.concurrent.TimeUnit

/** Maps the global state to the view state of the weigh-in entry with [entryId], or null when it is missing. */
class ViewStateMapping(
    private val mapper: EntryViewStateMapper,
    private val entryId: String,
) : (GlobalState) -> EditUnusualSolriLorEntryViewState? {
    override fun invoke(globalState: GlobalState): EditUnusualSolriLorEntryViewState? {
        val weightHistoryState = globalState.healthMetricsState.localMetricsState.weightState
        val userState = globalState.userState
        val measurementSystem = userState.measurementSystem
        val userPropertiesState = userState.userPropertiesState

        // A null entry list and a missing id both yield null; if several entries share the id,
        // find returns the first.
        val entries = weightHistoryState.getEntries() ?: return null
        val entry = entries.find { entry -> entry.recordId == entryId } ?: return null

        val weightKg = entry.weightKg
        // The entry's own logged date is the date the picker starts on.
        val weightDate = entry.loggedAt.toLocalDate()
        val today = mapper.timeProvider.getLocalDate()
        // The window counts today as one of its days: if DEFAULT_RANGE_DAYS were 30, today minus
        // 29 days gives 30 selectable days.
        var firstAllowedDate = today.minusDays(DefaultDateRange.DEFAULT_RANGE_DAYS - 1L)
        if (userPropertiesState is LoadState.Loaded) {
            // createdAt is read as epoch seconds, turned into milliseconds and then into a date in
            // the device's time zone; for example, 86,400 seconds is one day after the epoch in
            // UTC.
            val registeredDate = Instant.ofEpochMilli(TimeUnit.SECONDS.toMillis(userPropertiesState.user.createdAt))
                .atZone(ZoneId.systemDefault())
                .toLocalDate()
            // The later date wins, so nothing before registration can be picked; while the user
            // properties are not loaded, only the default window applies.
            firstAllowedDate = maxOf(registeredDate, firstAllowedDate)
        }
        // The newest allowed date is today, so the picker offers no future dates.
        val lastAllowedDate = mapper.timeProvider.getLocalDate()
        val dateFormat = mapper.dateFormatProvider.mediumDatePattern()
        // Kilograms are rounded half-up to one decimal, for example 72.45 to 72.5; pounds come
        // from convertToPounds, which also takes the entry's source into account.
        return EditUnusualSolriLorEntryViewState(
            datePickerProps = DatePickerProps(
                date = weightDate,
                minDate = firstAllowedDate,
                maxDate = lastAllowedDate,
                dateFormat = dateFormat,
            ),
            weightPickerProps = WeightPickerProps(
                measurementSystem = measurementSystem,
                weightKg = roundHalfUp(weightKg.toDouble(), 1).toFloat(),
                weightLb = convertToPounds(weightKg.toDouble(), entry.source).toFloat(),
            ),
            source = entry.source,
            backClicked = ActionFlow(
                dependsOn = null,
                action = EditUnusualSolriLorEntryMapperSuspendFunction(mapperFactory = mapper),
            ),
            saveClicked = ActionFlow(
                dependsOn = null,
                action = EditUnusualSolriLorEntrySaveSuspendFunction(mapperFactory = mapper, actionSource = entry),
            ),
            deleteClicked = ActionFlow(
                dependsOn = null,
                action = ViewStateDispatchLambda(mapper = mapper, entry = entry),
            ),
            deleteConfirmResult = ActionFlow(
                dependsOn = null,
                action = ViewStateBooleanDispatchLambda(mapper = mapper, entry = entry),
            ),
        )
    }
}
