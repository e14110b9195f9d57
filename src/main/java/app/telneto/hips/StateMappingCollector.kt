/*
 * Turns each global state into hips screen props and forwards them to the wrapped collector. It
 * reads the fresh hips value in the measurement system that is currently set, then formats it for
 * display. It checks the value with the view model's validation provider and attaches the user's
 * gender and the last network exception.
 */
package app.telneto.hips

import app.chat.factory.GlobalState
import app.measurement.HeightUnit
import app.measurement.MeasurementSystem2
import app.measurement.ui.HipsProps
import com.jalvivo.obvibex.reduxcore.telneto.utils.UpdateMeasurementsStep
import com.jalvivo.obvibex.usercommon.models.Gender
import formatting.filterNumeric
import kotlinx.coroutines.flow.FlowCollector
import profilesync.LoadState as UserLoadState

/**
 * Maps every global state to the hips screen props and hands them to the next collector.
 */
internal class StateMappingCollector(
    private val upstream: FlowCollector<HipsProps>,
    private val viewModel: MeasurementHipsViewModel
) : FlowCollector<GlobalState> {
    override suspend fun emit(value: GlobalState) {
        val user = value.userState
        val freshMeasurements = value.telneToState
        val measurementValidationProvider = viewModel.viewStateMapper.measurementValidationProvider

        val userLoadState = user.userPropertiesState
        val measurementSystem = freshMeasurements.freshMeasurementsAndValues.freshValue
        // Takes centimeters for metric and inches for imperial; for example, Metric with
        // freshHipsCm 95.0 gives 95.0.
        val measurementValue = when (measurementSystem) {
            is MeasurementSystem2.Metric -> measurementSystem.freshHipsCm
            is MeasurementSystem2.Imperial -> measurementSystem.freshHipsInc
        }
        val isMetric = measurementSystem is MeasurementSystem2.Metric
        // A zero value shows as an empty field rather than "0.0". Any other value is passed
        // through filterNumeric as its default Double text.
        val measurementStringAsset = if (measurementValue == 0.0) {
            ""
        } else {
            "$measurementValue".filterNumeric(null)
        }
        // The user counts as male only once the user properties are Loaded; in any other load
        // state isMale is false.
        val isMale = userLoadState is UserLoadState.Loaded &&
            userLoadState is UserLoadState.Loaded &&
            userLoadState.user.gender == Gender.MALE
        val measurementValueUnit = when (measurementSystem) {
            is MeasurementSystem2.Metric -> HeightUnit.Centimeters
            is MeasurementSystem2.Imperial -> HeightUnit.Inches
        }
        // The page index shown on the screen comes from the HIPS step's index.
        val step = UpdateMeasurementsStep.HIPS
        // Validation gets the raw Double text, such as "95.0", along with a flag that is true for
        // imperial. A zero value is therefore validated as "0.0", even though the screen shows it
        // as empty.
        val hasMeasurementError =
            !measurementValidationProvider.isValid("$measurementValue", !isMetric, step)
        // Uses the same arguments as the check above, so this is the opposite of
        // hasMeasurementError.
        val isNextButtonEnabled =
            measurementValidationProvider.isValid("$measurementValue", !isMetric, step)
        // The telneTo state's last exception is forwarded as networkError without change.
        val networkError = freshMeasurements.lastException
        upstream.emit(
            value = HipsProps(
                pageIndex = step.index,
                hasMeasurementError = hasMeasurementError,
                isMale = isMale,
                isNextButtonEnabled = isNextButtonEnabled,
                networkError = networkError,
                valueToShow = measurementStringAsset,
                lengthMetrics = measurementValueUnit
            )
        )
    }

}
