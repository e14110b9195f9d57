package units

import com.jalvivo.obvibex.calorietracker.domain.entities.DishType
import com.jalvivo.obvibex.reduxcore.user.MeasurementSystem

/** This amount, typed in the measurement system's unit for the dish type, in grams (DishWeightConverter.toGrams). */
fun Double.convertToGrams(measurementSystem: MeasurementSystem, dishType: DishType): Double =
    DishWeightConverter.toGrams(this, measurementSystem, dishType)
