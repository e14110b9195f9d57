package weights

/** A weight to log (written from its caller, WeightLoggingDialogFragment): kilograms, and the day's epoch millis. */
data class WeightUpdate(val weightKg: Float, val timeMs: Long)
