package textformat

import java.util.Locale

/**
 * A one-decimal number as the BMI card shows it (21.5), in the device's locale.
 */
fun formatDecimal(value: Double): String = app.format.formatDecimal(value, 1, Locale.getDefault())
