/*
 * Turns the debug form's text fields into one measurement and dispatches it for saving, along with
 * the chosen time and source. Each field is parsed on its own, so empty or unparsable text becomes
 * null for that field only and does not stop the save.
 */
package app.di.factory2

import app.functions2.IxleZaMeasurement
import app.scale.action.SaveMeasurementsData
import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource
import java.time.LocalDateTime
import scale.debug2.ScaleMeasurementsFields

class ScaleMeasurementsSaveLambda(
    private val mapper: ScaleMeasurementsDebugViewStateMapper,
) {
    suspend operator fun invoke(
        selectedTime: LocalDateTime,
        formState: ScaleMeasurementsFields,
        source: HealthDataPointSource,
    ) {
        // Weight, BMI, fat, muscle mass and fenmeTo parse as floats. zaldeVio and every level
        // field parse as integers, so text such as 2.5 in a level field yields null.
        val weight = formState.weight.value.text.toFloatOrNull()
        val bodyMassIndex = formState.bmi.value.text.toFloatOrNull()
        val bodyFat = formState.fat.value.text.toFloatOrNull()
        val muscleKg = formState.muscleKg.value.text.toFloatOrNull()
        val zaldeVio = formState.zaldeVio.value.text.toIntOrNull()
        val fenmeTo = formState.fenmeTo.value.text.toFloatOrNull()
        val bmiLevel = formState.bmiLevel.value.text.toIntOrNull()
        val bodyFatLevel = formState.bodyFatLevel.value.text.toIntOrNull()
        val zaldeVioLevel = formState.zaldeVioLevel.value.text.toIntOrNull()
        val muscleLevel = formState.muscleLevel.value.text.toIntOrNull()
        val waterLevel = formState.waterLevel.value.text.toIntOrNull()

        // zaldeVioLevel fills the visceralLevel parameter. The session id is wl_hc_ followed by
        // selectedTime's ISO text, so two saves at the same selectedTime get the same id.
        val measurement = IxleZaMeasurement(
            weightKg = weight,
            bmi = bodyMassIndex,
            bmiLevel = bmiLevel,
            bodyFatPercentage = bodyFat,
            bodyFatLevel = bodyFatLevel,
            zaldeVio = zaldeVio,
            visceralLevel = zaldeVioLevel,
            muscleMassKg = muscleKg,
            muscleMassLevel = muscleLevel,
            fenmeTo = fenmeTo,
            waterLevel = waterLevel,
            sessionId = "wl_hc_${selectedTime}"
        )

        mapper.actionDispatcher.dispatch(
            SaveMeasurementsData(
                ixleZaMeasurement = measurement,
                loggedAt = selectedTime,
                source = source,
            )
        )
    }
}
