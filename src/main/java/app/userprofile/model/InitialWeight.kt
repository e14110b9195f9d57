package app.userprofile.model

/**
 * Separate from Height and TargetWeight, so all three Doubles survive grouping by class.
 */
@JvmInline
value class InitialWeight(val value: Double) {
    /** The value under the name the onboarding tracker reads it by. */
    val initialWeight: Double get() = value
}
