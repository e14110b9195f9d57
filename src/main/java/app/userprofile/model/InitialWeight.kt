package app.userprofile.model

/**
 * Separate from Height and TargetWeight, so all three Doubles survive grouping by class.
 */
@JvmInline
value class InitialWeight(val value: Double)
