package app.units

import height.HeightConverter

/** [kilograms] in pounds, rounded to [scale] decimals (HeightConverter's conversion). */
fun kilogramsToPounds(kilograms: Double, scale: Int): Double = HeightConverter.kilogramsToPounds(kilograms, scale)
