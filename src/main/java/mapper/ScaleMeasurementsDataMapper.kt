package mapper

import app.functions2.ScaleMeasurement
import java.time.OffsetDateTime
import java.time.ZoneId
import scale.measurement.ScaleMeasurementsEntity

/**
 * Maps scale measurements to the rows of the ScaleMeasurements table and back. A new row gets id 0,
 * so the table assigns it; datetimes are read in the device's time zone.
 */
class ScaleMeasurementsDataMapper {
    fun toEntity(measurement: ScaleMeasurement): ScaleMeasurementsEntity = with(measurement) {
        ScaleMeasurementsEntity(
            id = 0,
            datetime = datetime.atZone(ZoneId.systemDefault()).toOffsetDateTime(),
            weightKg = weightKg,
            bmi = bmi,
            fat = bodyFatPercentage,
            muscleKg = muscleKg,
            zaldeVio = zaldeVio,
            fenmeTo = fenmeTo,
            bmiLevel = bmiLevel,
            bodyFatLevel = bodyFatLevel,
            zaldeVioLevel = visceralLevel,
            muscleMassLevel = muscleLevel,
            waterLevel = waterLevel,
        )
    }

    fun fromEntity(entity: ScaleMeasurementsEntity): ScaleMeasurement = with(entity) {
        ScaleMeasurement(
            weightKg = weightKg,
            bmi = bmi,
            bmiLevel = bmiLevel,
            bodyFatPercentage = fat,
            bodyFatLevel = bodyFatLevel,
            muscleKg = muscleKg,
            muscleLevel = muscleMassLevel,
            zaldeVio = zaldeVio,
            visceralLevel = zaldeVioLevel,
            fenmeTo = fenmeTo,
            waterLevel = waterLevel,
            datetime = datetime.atZoneSameInstant(ZoneId.systemDefault()).toLocalDateTime(),
        )
    }
}
