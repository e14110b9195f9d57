package app.editweight

import app.chat.factory.GlobalState
import com.jalvivo.obvibex.reduxcore.scale.utils.AddWeightTapSource
import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource
import healthmetrics.DateRangeMode
import app.user.UserPropertiesState
import java.time.Instant
import java.time.ZoneId
import java.util.concurrent.TimeUnit
import app.health.model.WeightConverter
import app.format.NumberFormatter
import actions.ActionFlow

internal class EditWeightStateMapper(
    private val dependencies: EditWeightEntryViewStateMapper,
    private val pointId: String,
    private val source: AddWeightTapSource,
) : (GlobalState) -> EditWeightState {
    override fun invoke(globalState: GlobalState): EditWeightState = with(globalState) {
        val weightState = healthMetricsState.metrics.weightState
        val measurementSystem = userState.measurementSystem
        val userProperties = userState.userPropertiesState
        val timeProvider = dependencies.timeProvider

        // Null entries or no matching recordId both lead to the Empty state.
        val weight = weightState.entries?.firstOrNull { it.recordId == pointId }

        if (weight != null) {
            val weightPointSource = weight.source
            val weightKg = weight.weightKg
            // Pounds come from the stored kilograms and the point source, and are not rounded like
            // kilograms.
            val weightLb = WeightConverter.convertToPounds(
                weight = weightKg.toDouble(),
                source = weightPointSource,
            )
            val beforeToday = weight.loggedAt.toLocalDate()
            val today = timeProvider.getLocalDate()
            // A window of N days including today starts N-1 days back, e.g. 30 days gives today
            // minus 29.
            var minDate = today.minusDays(DateRangeMode.DEFAULT_RANGE_DAYS - 1L)
            if (userProperties is UserPropertiesState.Loaded) {
                // registrationDate is in seconds, so it is turned into millis and read in the
                // device zone; the later of it and the window start wins.
                val registrationDate = Instant.ofEpochMilli(TimeUnit.SECONDS.toMillis(userProperties.data.registrationDate))
                    .atZone(ZoneId.systemDefault()).toLocalDate()
                minDate = registrationDate.coerceAtLeast(minDate)
            }

            val datePickerProps = DatePickerProps(
                date = beforeToday,
                minDate = minDate,
                maxDate = timeProvider.getLocalDate(),
                dateFormat = dependencies.dateFormatProvider.getDateFormat()
            )
            val weightPickerProps = WeightPickerProps(
                measurementSystem = measurementSystem,
                weightKg = NumberFormatter.roundHalfUp(weightKg.toDouble(), 1).toFloat(),
                weightLb = weightLb.toFloat(),
            )
            val bleConnector = ActionFlow(null, BandSdkStore(dependencies))
            val saveClicked = ActionFlow(null, PelviVanViewStateMapper(dependencies, weight, source))
            val deleteByIds = ActionFlow(null, ArcTail(dependencies, source))
            val deleteConfirmResult = ActionFlow(null, AmplitudeMediator(dependencies, weight, source))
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
            val backClicked = ActionFlow(null, ChapterHost(dependencies))
            EditWeightState.Empty(
                backClicked = backClicked,
            )
        }
    }
}
