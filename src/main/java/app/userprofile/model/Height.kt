package app.userprofile.model

/**
 * Separate from InitialWeight: raw Doubles would share one class and the Builder would drop one.
 */
@JvmInline
value class Height(val value: Double) {
    /** The value under the name the onboarding tracker reads it by. */
    val height: Double get() = value
}
