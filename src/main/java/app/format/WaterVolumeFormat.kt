package app.format

import format.NumberFormatter
import java.util.Locale

/**
 * A water amount as shown in the intake ring: the bare number, grouped in the default locale.
 */
fun formatWaterVolume(volume: Int): String =
    NumberFormatter.formatGroupedNumber(volume, Locale.getDefault())
