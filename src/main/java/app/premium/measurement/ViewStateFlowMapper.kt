/*
 * Maps each global state to chest-screen props: it picks the chest value and unit from the fresh
 * measurement system, formats the value for display, validates it with the provider held by the
 * view model's ViewStateMapper, and emits one ChestProps downstream per incoming state.
 */
package app.premium.measurement

import app.chat.factory.GlobalState
import app.measurement.HeightUnit
import app.measurement.MeasurementSystem2
import app.measurement.ui.ChestProps
import com.jalvivo.obvibex.reduxcore.telneto.utils.UpdateMeasurementsStep
import com.jalvivo.obvibex.usercommon.models.Gender
import format.NumberFormatter
import java.util.Locale
import kotlinx.coroutines.flow.FlowCollector
import profilesync.LoadState
import profilesync.isB2bState

internal class ViewStateFlowMapper(
    private val downstream: FlowCollector<ChestProps>,
    private val viewModel: DradaRaViewModel
) : FlowCollector<GlobalState> {
    override suspend fun emit(value: GlobalState) {
        val userState = value.userState
        val telneToState = value.telneToState
        val viewStateMapper = viewModel.viewStateMapper
        val measurementValidationProvider = viewStateMapper.measurementValidationProvider
        val userPropertiesLoadState = userState.userPropertiesState
        val measurementSystem = telneToState.freshMeasurementsAndValues.freshValue
        val isImperial = measurementSystem is MeasurementSystem2.Imperial
        val chestValue = when (measurementSystem) {
            is MeasurementSystem2.Imperial -> measurementSystem.freshChestInc
            is MeasurementSystem2.Metric -> measurementSystem.freshChestCm
        }
        // A value of exactly 0.0 shows as an empty field; any other value goes through
        // NumberFormatter in the default locale.
        val formattedValue = chestValue.toString().run {
            if (chestValue == 0.0) "" else NumberFormatter.formatNumber(chestValue, Locale.getDefault(), -1, true)
        }

        // isMale needs all three conditions: a B2B state, fully loaded properties and a MALE
        // gender; the is-check also smart-casts the state so user can be read.
        val isB2B = userPropertiesLoadState.isB2bState() &&
                userPropertiesLoadState is LoadState.Loaded &&
                userPropertiesLoadState.user.gender == Gender.MALE
        val lengthMetrics = if (isImperial) HeightUnit.Inches else HeightUnit.Centimeters
        val chestStep = UpdateMeasurementsStep.CHEST

        // Validation sees the raw number as text, e.g. 0.0 as "0.0" while the field shows empty;
        // passing enables the next button and failing sets hasMeasurementError.
        downstream.emit(
            value = ChestProps(
                pageIndex = chestStep.index,
                lengthMetrics = lengthMetrics,
                valueToShow = formattedValue,
                isNextButtonEnabled = measurementValidationProvider.isValidValue(
                    value = chestValue.toString(),
                    isImperial = isImperial,
                    chestStep
                ),
                isMale = isB2B,
                hasMeasurementError = !measurementValidationProvider.isValidValue(
                    value = chestValue.toString(),
                    isImperial = isImperial,
                    chestStep
                )
            )
        )
    }

}
