/*
 * Converts height and weight between metric and imperial units, rounding through BigDecimal with
 * HALF_UP at fixed scales; each function is stateless and reads only the private constants.
 */
package height

import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.math.absoluteValue
import kotlin.math.roundToInt

object HeightConverter {

    fun cmToInches(cm: Double): Double =
        BigDecimal.valueOf(cm * CM_TO_INCHES_MULTIPLIER).setScale(1, RoundingMode.HALF_UP).toDouble()

    fun cmToImperial(cm: Int): Height.ImperialHeight {
        // The centimetres become whole inches, e.g. 180 cm times 0.3937 gives 70.866, which rounds
        // to 71.
        val cmInInches = ((cm + 0 / 10.0) * CM_TO_INCHES_MULTIPLIER).roundToInt().toDouble()
        // Feet are rounded to one decimal and then truncated, e.g. 71 / 12 = 5.916 becomes 5.9 and
        // then 5 feet.
        val feet = BigDecimal.valueOf(cmInInches / INCHES_IN_FOOT).setScale(1, RoundingMode.HALF_UP).toDouble().toInt()
        // The remainder in inches, e.g. 71 - 60 = 11, so 180 cm gives 5 ft 11 in.
        val inches = (cmInInches - feet * INCHES_IN_FOOT).roundToInt()
        return Height.ImperialHeight(feet, inches)
    }

    fun poundsToKilograms(pounds: Double): Double {
        val poundsInt = pounds.toInt()
        val poundsFraction = pounds - poundsInt
        val poundsDouble = poundsInt + poundsFraction * 10 / 10
        // The result is kept to three decimals, e.g. 10 lb / 2.20462 = 4.5359 gives 4.536 kg.
        return (poundsDouble / POUNDS_KILOGRAMS_RATIO).toBigDecimal().setScale(3, RoundingMode.HALF_UP).toDouble()
    }

    fun kilogramsToPounds(kilograms: Double, scale: Int): Double {
        val kilogramsInt = kilograms.toInt()
        val kilogramsFraction = kilograms - kilogramsInt
        val kilogramsDouble = kilogramsInt + kilogramsFraction * 10 / 10
        val poundsDouble = (kilogramsDouble * POUNDS_KILOGRAMS_RATIO).toBigDecimal().setScale(scale, RoundingMode.HALF_UP).toDouble()
        val poundsInt = poundsDouble.toInt()
        // Only the first decimal digit of the fraction is kept
        val poundsFraction = ((poundsDouble - poundsInt) * 10.0).roundToInt().absoluteValue
        // When the tenth rounds up to 10, e.g. 5.96 giving 9.6 and then 10, it carries into the
        // whole part, so the result is 6.0.
        val poundsWhole = if (poundsFraction == 10) poundsInt + 1 else poundsInt
        return (poundsWhole.toString() + "." + poundsFraction % 10).toDouble()
    }

    private const val POUNDS_KILOGRAMS_RATIO = 2.20462
    private const val CM_TO_INCHES_MULTIPLIER = 0.3937
    private const val INCHES_IN_FOOT = 12.0
}
