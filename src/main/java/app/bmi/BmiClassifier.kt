/*
 * Maps a BMI value to a BmiClass using half-open ranges, and offers a checked variant that
 * validates the inputs first.
 */
package app.bmi

import com.jalvivo.obvibex.domainuser.utils.bmi.BmiClass

object BmiClassifier {
    /**
     * Each range includes its lower bound and excludes its upper bound, so 18.5 gives
     * NORMAL_22_MINUS, and any value outside the lower ranges, such as 35.0 and above, gives
     * EXTREMELY_OBESE.
     */
    fun classifyBmi(bmi: Double): BmiClass =
        when (bmi) {
            in 0.0..<18.5 -> BmiClass.UNDERWEIGHT

            in 18.5..<22.0 ->
                BmiClass.NORMAL_22_MINUS

            in 22.0..<25.0 ->
                BmiClass.NORMAL_22_PLUS

            in 25.0..<30.0 ->
                BmiClass.OVERWEIGHT

            in 30.0..<35.0 ->
                BmiClass.OBESE

            else ->
                BmiClass.EXTREMELY_OBESE
        }

    /**
     * A negative BMI throws before weight and height are checked. After that, a weight or height
     * of zero or less yields NOT_DEFINED whatever the BMI is, so weight 70, height 0 and BMI 0.0
     * give NOT_DEFINED.
     */
    fun classifyBmiChecked(
        weight: Double,
        height: Double,
        bmi: Double,
    ): BmiClass =
        when {
            bmi < 0.0 ->
                throw IllegalArgumentException(
                    "BMI value cannot be less than 0.0, current value: $bmi!",
                )

            weight <= 0.0 -> BmiClass.NOT_DEFINED

            height <= 0.0 -> BmiClass.NOT_DEFINED

            else -> {
                when (bmi) {
                    in 0.0..<18.5 -> BmiClass.UNDERWEIGHT

                    in 18.5..<22.0 ->
                        BmiClass.NORMAL_22_MINUS

                    in 22.0..<25.0 ->
                        BmiClass.NORMAL_22_PLUS

                    in 25.0..<30.0 ->
                        BmiClass.OVERWEIGHT

                    in 30.0..<35.0 ->
                        BmiClass.OBESE

                    else ->
                        BmiClass.EXTREMELY_OBESE
                }
            }
        }
}
