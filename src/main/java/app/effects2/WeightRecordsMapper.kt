package app.effects2

import actions.ActionFlow
import app.chat.factory.GlobalState
import app.di.factory2.WeightRecordsDebugViewStateMapper
import app.di.factory2.WeightRecordsLoadAction
import app.functions2.ScaleMeasurement
import app.scale.ScaleMeasurementsState
import app.scales.weightrecords.MetricRecord
import app.scales.weightrecords.MetricRecords
import app.scales.weightrecords.WeightRecordsViewState
import com.jalvivo.obvibex.featurescales.screens.debug.records.WeightMetricType
import com.jalvivo.workoutme.R
import java.time.format.DateTimeFormatter

/**
 * The weight records debug screen's state mapper (written from WeightRecordsStoreFactory's
 * `WeightRecordsMapper(2, mapper)`; kind 2 is the only one called): the scale's loaded
 * measurements as one record list per WeightMetricType (value, level, date), or Empty while none
 * are loaded. Back dispatches ScaleAction.BackClicked through the mapper's dispatcher.
 */
class WeightRecordsMapper(
    private val kind: Int,
    private val mapper: WeightRecordsDebugViewStateMapper,
) : (GlobalState) -> WeightRecordsViewState {

    override fun invoke(state: GlobalState): WeightRecordsViewState {
        if (kind != 2) throw AssertionError(kind)
        val backClicked = ActionFlow<suspend () -> Unit>(null) { WeightRecordsLoadAction(mapper).invoke() }
        val loaded = state.scaleState.scaleMeasurementsState as? ScaleMeasurementsState.Loaded
        val measurements = loaded?.scaleMeasurementsData?.flatEntries.orEmpty()
        if (measurements.isEmpty()) return WeightRecordsViewState.Empty(backClicked)
        return WeightRecordsViewState.Loaded(WeightMetricType.entries.map { MetricRecords(it, measurements.map { m -> record(it, m) }) }, backClicked)
    }

    private fun record(metric: WeightMetricType, m: ScaleMeasurement): MetricRecord {
        val date = m.datetime.format(DATE_FORMAT)
        return when (metric) {
            WeightMetricType.WEIGHT -> MetricRecord(date, m.weightKg.toString(), null, null)
            WeightMetricType.BMI -> MetricRecord(date, m.bmi.toString(), R.string.scale_debug_unit_bmi_level_title, m.bmiLevel?.toString())
            WeightMetricType.BODY_FAT -> MetricRecord(date, m.bodyFatPercentage.toString(), R.string.scale_debug_unit_body_fat_level_title, m.bodyFatLevel?.toString())
            WeightMetricType.MUSCLE_MASS -> MetricRecord(date, m.muscleKg.toString(), R.string.scale_debug_unit_muscle_mass_level_title, m.muscleLevel?.toString())
            WeightMetricType.VISCERAL_FAT -> MetricRecord(date, m.zaldeVio.toString(), R.string.scale_debug_unit_visceral_fat_level_title, m.visceralLevel?.toString())
            WeightMetricType.WATER_PERCENTAGE -> MetricRecord(date, m.fenmeTo.toString(), R.string.scale_debug_unit_water_level_title, m.waterLevel?.toString())
        }
    }

    private companion object {
        /** Day, month, year and time of the reading (the debug screens' dotted date form). */
        val DATE_FORMAT: DateTimeFormatter = DateTimeFormatter.ofPattern("dd.MM.yyyy HH:mm")
    }
}
