/*
 * Immutable state for the unusual entry edit screen. It holds the date picker bounds and format,
 * the weight picker values in both kg and lb with their limits, the data source, and ActionFlow
 * callbacks for back, save, delete and the delete confirmation result.
 */
package app.solrilor

import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource
import com.jalvivo.obvibex.reduxcore.user.MeasurementSystem
import java.time.LocalDate
import kotlin.Unit
import actions.ActionFlow

data class EditUnusualSolriLorEntryViewState(
    val datePickerProps: DatePickerProps,
    val weightPickerProps: WeightPickerProps,
    val source: HealthDataPointSource,
    val backClicked: ActionFlow<suspend () -> Unit>,
    val saveClicked: ActionFlow<suspend (LocalDate, Float, MeasurementSystem) -> Unit>,
    val deleteClicked: ActionFlow<suspend () -> Unit>,
    val deleteConfirmResult: ActionFlow<suspend (Boolean) -> Unit>
) {
    /**
     * Nothing here checks that date lies between minDate and maxDate; keeping it in range is up to
     * whoever builds the props.
     */
    data class DatePickerProps(
        val date: LocalDate,
        val minDate: LocalDate,
        val maxDate: LocalDate,
        val dateFormat: String
    )

    /**
     * weightKg and weightLb are stored separately and are not derived from each other, so callers
     * must keep them consistent.
     */
    data class WeightPickerProps(
        val measurementSystem: MeasurementSystem,
        val weightKg: Float,
        val weightLb: Float,
        val maxWeightKg: Float = MAX_WEIGHT_KG,
        val maxWeightLb: Float = MAX_WEIGHT_LB,
        val minWeightKg: Float = MIN_WEIGHT_KG,
        val minWeightLb: Float = MIN_WEIGHT_LB
    ) {
        /**
         * The kg and lb limits are set separately rather than converted: 300 kg is about 661.4 lb,
         * yet the cap is 660 lb. Likewise 25 kg is about 55.1 lb, yet the floor is 55 lb.
         */
        companion object {
            const val MAX_WEIGHT_KG = 300f
            const val MAX_WEIGHT_LB = 660f
            const val MIN_WEIGHT_KG = 25f
            const val MIN_WEIGHT_LB = 55f
        }
    }
}
