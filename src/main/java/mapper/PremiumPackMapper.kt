package mapper

import measurement.MeasurementEntity
import measurement2.Measurement

/**
 * Maps the premium pack's measurements to their database rows (TelneToRepository); a new row
 * takes its id from the database.
 */
class PremiumPackMapper {

    fun toEntity(measurement: Measurement): MeasurementEntity = MeasurementEntity(
        weight = measurement.weight,
        chest = measurement.chest,
        hips = measurement.hips,
        waist = measurement.waist,
        insertedDate = measurement.date,
    )
}
