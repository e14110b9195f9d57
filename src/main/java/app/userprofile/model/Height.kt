package app.userprofile.model

/**
 * Separate from InitialWeight: raw Doubles would share one class and the Builder would drop one.
 */
@JvmInline
value class Height(val value: Double)
