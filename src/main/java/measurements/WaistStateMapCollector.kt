/*
 * Maps each global state to waist screen props and emits them to the downstream collector. It
 * reads the fresh waist value in the unit system it belongs to and formats it for the input field.
 * It asks the validation provider whether that value is valid for the waist step and derives the
 * male flag from the user properties.
 */
package measurements

import com.jalvivo.obvibex.reduxcore.telneto.utils.UpdateMeasurementsStep
import com.jalvivo.obvibex.usercommon.models.Gender
import formatting.filterNumeric
import kotlinx.coroutines.flow.FlowCollector
import app.measurement.ui.WaistProps
import app.chat.factory.GlobalState
import app.measurement.HeightUnit as LengthUnit
import app.measurement.MeasurementSystem2
import profilesync.LoadState
import profilesync.isB2bState

internal class WaistStateMapCollector(
    private val downstream: FlowCollector<WaistProps>,
    private val viewModel: WaistViewModel
) : FlowCollector<GlobalState> {
    override suspend fun emit(value: GlobalState) {
        val userState = value.userState
        val telneToState = value.telneToState

        with(viewModel.viewStateMapper) {
            val userPropertiesState = userState.userPropertiesState
            val freshWaistMeasurement = telneToState.freshMeasurementsAndValues.freshValue
            val isImperial = freshWaistMeasurement is MeasurementSystem2.Imperial
            val freshWaist = when (freshWaistMeasurement) {
                is MeasurementSystem2.Imperial -> freshWaistMeasurement.freshWaistInc
                is MeasurementSystem2.Metric -> freshWaistMeasurement.freshWaistCm
            }

            // A zero waist shows an empty field instead of "0.0"; any other value, such as 32.5,
            // is turned into text and passed through filterNumeric.
            val newWaistValue = if (freshWaist == 0.0) {
                ""
            } else {
                freshWaist.toString().filterNumeric(null)
            }

            // This is true only when isB2bState holds, the properties are loaded and the gender is
            // MALE; loading or other states give false.
            val isMale = userPropertiesState.isB2bState() && userPropertiesState is LoadState.Loaded && userPropertiesState.user.gender == Gender.MALE

            downstream.emit(
                WaistProps(
                    pageIndex = UpdateMeasurementsStep.WAIST.index,
                    lengthMetrics = if (isImperial) {
                        LengthUnit.Inches
                    } else {
                        LengthUnit.Centimeters
                    },
                    valueToShow = newWaistValue,
                    isNextButtonEnabled = measurementValidationProvider.isValid(
                        value = freshWaist.toString(),
                        isImperialSystem = isImperial,
                        step = UpdateMeasurementsStep.WAIST
                    ),
                    isMale = isMale,
                    hasMeasurementError = !measurementValidationProvider.isValid(
                        value = freshWaist.toString(),
                        isImperialSystem = isImperial,
                        step = UpdateMeasurementsStep.WAIST
                    )
                )
            )
        }
    }
}
