package scalefields

import app.timepicker.TimePickerProps
import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource
import java.time.LocalDate
import scale.debug2.ScaleMeasurementsFields

/**
 * One debug measurement entry as the scale measurements form saves it: the picked day and time,
 * the entered fields and the chosen data source.
 */
data class IxleZaRecord(
    val date: LocalDate,
    val time: TimePickerProps,
    val fields: ScaleMeasurementsFields,
    val source: HealthDataPointSource,
)
