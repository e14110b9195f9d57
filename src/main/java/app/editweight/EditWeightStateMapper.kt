/*
 * Maps the global store state to the edit-weight screen state by finding the weight entry whose
 * recordId equals pointId. When it is found, the mapper builds date bounds and picker values in
 * both kilograms and pounds. It also builds ActionFlow callbacks whose handlers are
 * MapToViewStateStep1 to Step4 instances, closed over the dependencies and, where needed, the
 * entry and tap source. Otherwise it returns Empty, with a back action handled by
 * MapToViewStateEntryStep. A fresh set of ActionFlow objects is created on every invoke.
 */
package app.editweight

import app.chat.factory.GlobalState
import com.jalvivo.obvibex.reduxcore.scale.utils.AddWeightTapSource
import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource
import healthmetrics.DateRangeMode
import profilesync.LoadState
import java.time.Instant
import java.time.ZoneId
import java.util.concurrent.TimeUnit
import app.health.model.convertToPounds
import app.format.roundHalfUp
import actions.ActionFlow
import com.jalvivo.obvibex.reduxcore.user.MeasurementSystem
import java.time.LocalDate

/**
 * Implements the function type so it can be used as a (GlobalState) -> EditWeightState mapper.
 * pointId selects the entry, and source is forwarded to the save, delete and delete-confirm
 * handlers.
 */
internal class EditWeightStateMapper(
    private val dependencies: EditWeightEntryViewStateMapper,
    private val pointId: String,
    private val source: AddWeightTapSource,
) : (GlobalState) -> EditWeightState {
    override fun invoke(globalState: GlobalState): EditWeightState = with(globalState) {
        val weightState = healthMetricsState.localMetricsState.weightState
        val measurementSystem = userState.measurementSystem
        val userProperties = userState.userPropertiesState
        val timeProvider = dependencies.timeProvider

        // A null entry list leads to the Empty state, just as an unmatched id does; if ids repeat,
        // the first match wins.
        val weight = weightState.getEntries()?.firstOrNull { it.recordId == pointId }

        if (weight != null) {
            val weightPointSource = weight.source
            val weightKg = weight.weightKg
            // Pounds are converted from the raw kilogram value and the entry's source, before the
            // one-decimal rounding that is applied to kilograms below.
            val weightLb = convertToPounds(
                weightInKg = weightKg.toDouble(),
                source = weightPointSource,
            )
            // The entry's logged date becomes the picker's initial selection.
            val beforeToday = weight.loggedAt.toLocalDate()
            val today = timeProvider.getLocalDate()
            // The earliest selectable day is DEFAULT_RANGE_DAYS - 1 days before today, so the
            // window, today included, spans DEFAULT_RANGE_DAYS days; with a range of 30 and today
            // being day 31 of a month, minDate is day 2.
            var minDate = today.minusDays(DateRangeMode.DefaultDateRange.DEFAULT_RANGE_DAYS - 1L)
            // Only loaded user properties can narrow the window to the registration day; otherwise
            // the default start stands.
            if (userProperties is LoadState.Loaded) {
                // createdAt is treated as epoch seconds, converted to milliseconds and resolved to
                // a calendar day in the device's default time zone.
                val registrationDate = Instant.ofEpochMilli(TimeUnit.SECONDS.toMillis(userProperties.user.createdAt))
                    .atZone(ZoneId.systemDefault()).toLocalDate()
                // Takes the later of the registration day and the default start, so a user who
                // registered five days ago can pick only from that day onward.
                minDate = registrationDate.coerceAtLeast(minDate)
            }

            // The entry can be moved to any day from minDate through today, shown with the
            // dependencies' medium date pattern.
            val datePickerProps = DatePickerProps(
                date = beforeToday,
                minDate = minDate,
                maxDate = timeProvider.getLocalDate(),
                dateFormat = dependencies.dateFormatProvider.mediumDatePattern()
            )
            // Kilograms are rounded half up to one decimal, so 72.47 shows as 72.5 and 72.44 as
            // 72.4, while pounds keep the converted value unrounded.
            val weightPickerProps = WeightPickerProps(
                measurementSystem = measurementSystem,
                weightKg = roundHalfUp(weightKg.toDouble(), 1).toFloat(),
                weightLb = weightLb.toFloat(),
            )
            // This flow becomes the Available state's back action and is handled by
            // MapToViewStateStep1.
            val bleConnector = ActionFlow<suspend () -> Unit>(null, MapToViewStateStep1(dependencies)::invoke)
            // The save and delete-confirm handlers also receive the original entry, while the
            // delete handler gets only the dependencies and the tap source.
            val saveClicked = ActionFlow<suspend (LocalDate, Float, MeasurementSystem) -> Unit>(null, MapToViewStateStep2(dependencies, weight, source)::invoke)
            val deleteByIds = ActionFlow<suspend () -> Unit>(null, MapToViewStateStep3(dependencies, source)::invoke)
            val deleteConfirmResult = ActionFlow<suspend (Boolean) -> Unit>(null, MapToViewStateStep4(dependencies, weight, source)::invoke)
            // Only MANUAL and BLE_DEVICE entries get isFieldsEditable true; entries from any other
            // source get false.
            EditWeightState.Available(
                datePickerProps = datePickerProps,
                weightPickerProps = weightPickerProps,
                source = weightPointSource,
                saveClicked = saveClicked,
                deleteClicked = deleteByIds,
                deleteConfirmResult = deleteConfirmResult,
                isFieldsEditable = weightPointSource == HealthDataPointSource.MANUAL ||
                        weightPointSource == HealthDataPointSource.BLE_DEVICE,
                backClicked = bleConnector,
            )
        } else {
            // With no matching entry, back is handled by MapToViewStateEntryStep instead of Step1.
            val backClicked = ActionFlow<suspend () -> Unit>(null, MapToViewStateEntryStep(dependencies)::invoke)
            EditWeightState.Empty(
                backClicked = backClicked,
            )
        }
    }
}
