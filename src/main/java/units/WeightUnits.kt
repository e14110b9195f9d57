package units

import height.HeightConverter

/**
 * Kilograms in pounds, to one decimal (HeightConverter's conversion). Written from its caller, the
 * wellness plan screen, which names it here.
 */
fun kgToLbs(kilograms: Double): Double = HeightConverter.kilogramsToPounds(kilograms, 1)
