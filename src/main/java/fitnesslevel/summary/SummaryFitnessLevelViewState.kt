/*
 * Defines what the fitness-level summary screen can show: Idle with no data, or Loaded with BMI
 * details, summary rows and three action callbacks, from which the illustration is derived.
 */
package fitnesslevel.summary

import androidx.annotation.DrawableRes
import com.jalvivo.obvibex.domainuser.utils.bmi.BmiClass
import com.jalvivo.obvibex.usercommon.models.Gender
import com.jalvivo.workoutme.R
import actions.ActionFlow

internal sealed interface SummaryFitnessLevelViewState {

    data class Loaded(
        val bmiInfo: BmiInfo,
        val params: SummaryFitnessLevelParams,
        val viewed: ActionFlow<suspend () -> Unit>,
        val backClicked: ActionFlow<suspend () -> Unit>,
        val nextClicked: ActionFlow<suspend () -> Unit>,
    ) : SummaryFitnessLevelViewState {

        /**
         * Chosen once at construction from gender and BMI class. NON_BINARY shares the female
         * images, NOT_DEFINED shows a congratulations image, and the two normal classes and the
         * two obese classes each share one image. Because it is declared in the body, it is left
         * out of equals, hashCode and toString.
         */
        @DrawableRes
        val imageResId: Int = when (params.gender) {
            Gender.MALE -> when (bmiInfo.bmiClass) {
                BmiClass.NOT_DEFINED -> R.drawable.img_congratulations_male
                BmiClass.UNDERWEIGHT -> R.drawable.img_underweight_male
                BmiClass.NORMAL_22_MINUS, BmiClass.NORMAL_22_PLUS -> R.drawable.img_normalweight_male
                BmiClass.OVERWEIGHT -> R.drawable.img_overweight_male
                BmiClass.OBESE, BmiClass.EXTREMELY_OBESE -> R.drawable.img_obese_male
            }

            Gender.FEMALE, Gender.NON_BINARY -> when (bmiInfo.bmiClass) {
                BmiClass.NOT_DEFINED -> R.drawable.img_congratulations_female
                BmiClass.UNDERWEIGHT -> R.drawable.img_underweight_female
                BmiClass.NORMAL_22_MINUS, BmiClass.NORMAL_22_PLUS -> R.drawable.img_normalweight_female
                BmiClass.OVERWEIGHT -> R.drawable.img_overweight_female
                BmiClass.OBESE, BmiClass.EXTREMELY_OBESE -> R.drawable.img_obese_female
            }
        }
    }

    object Idle : SummaryFitnessLevelViewState
}
