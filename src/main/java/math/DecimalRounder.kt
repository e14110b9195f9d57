package math

/**
 * [MathRounder]'s rounding in the decimal form that the measurements reducer takes (app.effects.MeasurementsReducer
 * imports it under MathRounder's name): the nearest whole number, kept a Double for the Double fields it fills.
 */
object DecimalRounder {
    fun round(value: Double): Double = MathRounder.round(value).toDouble()
}
