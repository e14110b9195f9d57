/*
 * Serves weight predictions: each prediction entry point forwards to predictChange, which turns
 * start and end weights into a signed difference and passes it to the predictor along with the
 * caller's change type. formatDate renders a LocalDate with a SimpleDateFormat pattern in the
 * provider's locale.
 */
package di.congrats

import com.jalvivo.obvibex.usercommon.models.Gender
import com.jalvivo.obvibex.onboarding.sections.bmi.WeightChangeType
import app.locale.formatting.LocaleInfo
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.ZoneId
import java.util.Date

class WeightChangeService(
    private val localeProvider: LocaleInfo,
    private val weightChangePredictor: WeightChangePredictor,
    private val weightChangeTypeMapper: WeightChangeTypeMapper
) {
    fun predictChange(
        startWeight: Double,
        endWeight: Double,
        age: Int,
        gender: Gender,
        weightChangeType: WeightChangeType
    ): WeightChangePrediction {
        // Going from 80 to 75 gives -5.0, but the predictor takes its absolute value, so the
        // supplied weightChangeType, not this sign, decides between loss and gain.
        val weightDiff = endWeight - startWeight
        return weightChangePredictor.predict(startWeight, weightDiff, age, gender, weightChangeType)
    }

    /** The wellness plan's prediction, in the form the onboarding tracker asks for it. */
    fun getWellnessPlan(
        weightData: Double,
        weightGoal: Double,
        gender: Gender,
        age: Int,
        weightChangeType: WeightChangeType,
    ): WeightChangePrediction = predictChange(weightData, weightGoal, age, gender, weightChangeType)

    /** The same prediction in the form the onboarding effects call it. */
    fun predictWeightChange(
        startWeight: Double,
        endWeight: Double,
        age: Int,
        gender: Gender,
        weightChangeType: WeightChangeType,
    ): WeightChangePrediction = predictChange(startWeight, endWeight, age, gender, weightChangeType)

    /**
     * The date becomes midnight in the system default zone before formatting, and a new
     * SimpleDateFormat is built on each call because that class is not thread-safe.
     */
    fun formatDate(pattern: String, date: LocalDate): String {
        return SimpleDateFormat(pattern, localeProvider.locale).format(
                Date.from(
                        date.atStartOfDay(ZoneId.systemDefault()).toInstant()
                )
        )
    }
}
