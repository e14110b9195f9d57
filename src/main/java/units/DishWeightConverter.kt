package units

import com.jalvivo.obvibex.calorietracker.domain.entities.DishType
import com.jalvivo.obvibex.reduxcore.user.MeasurementSystem
import kotlin.math.roundToInt

object DishWeightConverter {
    /**
     * The IMPERIAL branch rounds to the nearest hundredth via roundToInt: 1 solid ounce gives
     * 28.3495 × 100 = 2834.95, then 2835, then 28.35.
     */
    fun toGrams(value: Double, measureSystem: MeasurementSystem, dishType: DishType): Double {
        return when (measureSystem) {
            MeasurementSystem.METRIC -> value
            // grams per ounce or millilitres per fluid ounce, rounded to two decimals
            MeasurementSystem.IMPERIAL -> (((when (dishType) {
                DishType.SOLID -> 28.3495
                DishType.LIQUID -> 29.5735
            } * value) * 100).roundToInt()) / 100.0
        }
    }

    fun toOunces(value: Double, measureSystem: MeasurementSystem, dishType: DishType): Double {
        return when (measureSystem) {
            // Metric input is rounded here, while toGrams returns it unchanged.
            MeasurementSystem.METRIC -> value.roundToInt().toDouble()
            // ounces per gram or fluid ounces per millilitre, rounded to two decimals
            MeasurementSystem.IMPERIAL -> ((((value * when (dishType) {
                DishType.SOLID -> 0.03527396
                DishType.LIQUID -> 0.033814
            }) * 100).roundToInt()) / 100.0)
        }
    }
}
