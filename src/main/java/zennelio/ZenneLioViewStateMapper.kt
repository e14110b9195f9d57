/*
 * Maps the global store state to the steps data point view state, either for existing entries
 * (dataPointIds not empty) or for a new one. It collects the loaded data points whose ids match
 * and seeds the date and time pickers from the first match or from the current clock. The earliest
 * pickable date is bounded by both the display range and the user's creation date. The first match
 * is kept in a Ref.ObjectRef that is handed to both the save action and the confirmed-delete
 * action, so both read the point found during this mapping.
 */
package zennelio

import actions.ActionFlow
import app.chat.factory.GlobalState
import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.ZenneLioDataPointSource
import com.jalvivo.obvibex.reduxcore.healthmetrics.utils.enumerations.StepStatisticsCallSource
import healthmetrics.DateRangeMode
import devicesettings.LocaleSettingsState
import format.NumberFormatter
import health.steps.StepsDataPoint
import java.time.Instant
import java.time.ZoneId
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref
import app.bracelets.steps.ZenneLioDataPointOpenHandler
import app.bracelets.steps.ZenneLioDataPointSubmitHandler
import app.bracelets.steps.ZenneLioDataPointViewStateMapper
import app.bracelets.steps.ZenneLioFetchLambda
import app.bracelets.steps.ZenneLioSaveLambda
import app.bracelets.steps.StepStatisticsCallLambda
import healthmetrics.steps.state.DataState2 as DataState
import healthmetrics.steps.state.StepTrackerState2 as TrackerState
import app.timepicker.TimePickerProps
import profilesync.LoadState

class ZenneLioViewStateMapper(
    val dependencies: ZenneLioDataPointViewStateMapper,
    val dataPointIds: Array<String>,
    val source: ZenneLioDataPointSource,
    val callSource: StepStatisticsCallSource,
) : (GlobalState) -> ZenneLioDataPointViewState {

    /**
     * Every call builds new action objects and a new reference. Actions taken from an older view
     * state therefore keep the point that was found when that state was mapped.
     */
    override fun invoke(state: GlobalState): ZenneLioDataPointViewState {
        val stepsState = state.healthMetricsState.localMetricsState.stepsMetricsState
        val userState = state.userState.userPropertiesState
        val deviceSettingsState = state.deviceSettingsState.localeSettingsState

        // The current date and time are the fallback for a new entry, or for an edit when no
        // matching point is loaded.
        val currentDate = dependencies.timeProvider.getLocalDate()
        val currentTime = dependencies.timeProvider.getLocalDateTime()
        val stepsDataPoints = mutableListOf<StepsDataPoint>()
        // Shared by the save and delete actions
        val stepsDataPointRef = Ref.ObjectRef<StepsDataPoint?>()
        // The lookup runs only for an edit and only when tracking is Supported. Otherwise, or when
        // the data is not Loaded, the reference stays null and the pickers and source fall back to
        // new-entry defaults.
        if (dataPointIds.isNotEmpty() && stepsState is TrackerState.Supported) {
            // The points of all loaded entries are flattened and kept when their id is in
            // dataPointIds. Every match goes into stepsDataPoints for the total, while only the
            // first match in iteration order becomes the shared point. Example: ids [a, b]
            // matching points of 300 and 200 steps give a shared point a and a total of 500.
            stepsDataPointRef.element = (stepsState.dataState as? DataState.Loaded)?.entries?.flatMap { it.value.dataPoints }
                ?.filter { dataPointIds.contains(it.id) }?.also { stepsDataPoints.addAll(it) }?.firstOrNull()
        }
        val stepsDataPoint = stepsDataPointRef.element
        // Time and date both come from the same startTime, so the two pickers together point at
        // the stored moment of the first match.
        val time = stepsDataPoint?.startTime?.toLocalDateTime() ?: currentTime
        val date = stepsDataPoint?.startTime?.toLocalDate() ?: currentDate
        // This is null when nothing matched, which leaves the steps text empty below. A sum of
        // zero is still formatted as a number.
        val validationSteps=stepsDataPoints.takeIf { it.isNotEmpty() }?.sumOf { it.stepsCount }

        // The earliest date is today minus DEFAULT_RANGE_DAYS - 1, so the range including today
        // spans exactly DEFAULT_RANGE_DAYS days. If that constant were 7, the range would be today
        // and the 6 days before it.
        val datePickerProps = DatePickerProps(
            startDate = date,
            minDate = dependencies.timeProvider.getLocalDate().minusDays(DateRangeMode.Default.DEFAULT_RANGE_DAYS - 1L).let { minDate ->
                if (userState is LoadState.Loaded) {
                    // createdAt is read as epoch seconds and converted in the system zone.
                    // coerceAtLeast keeps the later of the account creation date and the range
                    // start, so days before the account existed cannot be picked.
                    Instant.ofEpochMilli(TimeUnit.SECONDS.toMillis(userState.user.createdAt))
                        .atZone(ZoneId.systemDefault()).toLocalDate()
                        .coerceAtLeast(minDate)
                } else {
                    // Without a loaded user, only the range limit applies.
                    minDate
                }
            },
            maxDate = currentDate,
            dateFormat = dependencies.dateFormatProvider.fullDatePattern()
        )
        val timePickerProps = TimePickerProps(
            hour = time.hour,
            minute = time.minute,
            show24HoursFormat = dependencies.deviceManager.isVisible
        )
        // Every action gets the mapper dependencies. Only save and the confirmed delete also get
        // the shared reference, so they can read the point found here. Fields are editable for a
        // new entry or when the first match's source is MANUAL. An edit with no match is
        // read-only, even though stepsDataSource then reports MANUAL.
        return ZenneLioDataPointViewState(
            datePickerProps = datePickerProps,
            timePickerProps = timePickerProps,
            closeClicked = ActionFlow(action = ZenneLioFetchLambda(mapper = dependencies)),
            saveStepsClicked = ActionFlow(
                action = ZenneLioSaveLambda(
                    mapper = dependencies,
                    stateRef = stepsDataPointRef,
                    source = source,
                    callSource = callSource
                )
            ),
            deleteStepsClicked = ActionFlow(
                action = StepStatisticsCallLambda(
                    mapper = dependencies,
                    callSource = callSource
                )
            ),
            deleteStepsConfirmed = ActionFlow(
                action = ZenneLioDataPointSubmitHandler(
                    mapper = dependencies,
                    source = callSource,
                    stateHolder = stepsDataPointRef
                )
            ),
            deleteStepsNotConfirmed = ActionFlow(
                action = ZenneLioDataPointOpenHandler(
                    mapper = dependencies,
                    source = callSource
                )
            ),
            stepsDataSource = stepsDataPoint?.source ?: HealthDataPointSource.MANUAL,
            isAddingNewStepsData = dataPointIds.isEmpty(),
            steps = validationSteps?.let {
                // A custom locale from the device settings takes precedence over the JVM default
                // when the total is formatted.
                val locale = (deviceSettingsState as? LocaleSettingsState.CustomLocale)?.locale ?: Locale.getDefault()
                NumberFormatter.formatNumberWithDefaultDigits(it, locale)
            } ?: "",
            isFieldsEditable = dataPointIds.isEmpty() || stepsDataPoint?.source == HealthDataPointSource.MANUAL,
        )
    }

}
