/*
 * Wraps a FitnessLevel so getFitnessLevel can find it by type.
 */
package app.userprofile.model

import fitness.FitnessLevel

@JvmInline
value class FitnessActivity(val fitnessLevel: FitnessLevel)
