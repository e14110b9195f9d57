package scale.viewstate

import app.redux.ActionDispatcher
import app.locale.formatting.ResourceStrings
import com.jalvivo.workoutme.R

class BmiViewStateMapper(
    val actionDispatcher: ActionDispatcher,
    val localeHelper: ResourceStrings,
) {
    /** The title lookup as the scale screen's mapper calls it, on its instance. */
    fun bmiTitleRes(bmi: Double?) = Companion.bmiTitleRes(bmi)

    /** The explainer lookup as the scale screen's mapper calls it, on its instance. */
    fun bmiExplainerRes(bmi: Double?) = Companion.bmiExplainerRes(bmi)

    companion object {
        /**
         * Upper bounds are exclusive: 18.4 is underweight, 18.5 is normal, 25.0 is overweight, and
         * 30.0 or above is obese. The result is null only for a null input.
         */
        fun bmiTitleRes(bmi: Double?) = when {
            bmi == null -> null
            bmi < 18.5 -> R.string.scale_bmi_underweight
            bmi < 25.0 -> R.string.scale_bmi_normal
            bmi < 30.0 -> R.string.scale_bmi_overwaight
            else -> R.string.scale_bmi_obese
        }

        /**
         * Uses the same thresholds as bmiTitleRes, but maps null to a placeholder string. Change
         * both together so title and body stay in step.
         */
        fun bmiExplainerRes(bmi: Double?) = when {
            bmi == null -> R.string.scale_bmi_placeholder
            bmi < 18.5 -> R.string.scale_bmi_underweight_explainer
            bmi < 25.0 -> R.string.scale_bmi_normal_explainer
            bmi < 30.0 -> R.string.scale_bmi_overweight_explainer
            else -> R.string.scale_bmi_obese_explainer
        }
    }
}
