/*
 * Pairs each of four fitness levels with a thumbnail drawable, a description string and a progress
 * threshold. Entries are declared in descending threshold order (75.1, 50.1, 25.1, then 0.0), and
 * their ordinals follow that order.
 */
package com.jalvivo.obvibex.usercommon.sections.fitnesslevel

import com.jalvivo.workoutme.R
import fitness.FitnessLevel

internal enum class FitnessLevelItem(
    val fitnessLevel: FitnessLevel,
    val thumbId: Int,
    val descriptionId: Int,
    val progressThreshold: Double,
) {
    /**
     * All four entries build their FitnessLevel with 0.0 as the argument.
     */
    ADVANCED(
        fitnessLevel = FitnessLevel.Advanced(0.0),
        thumbId = R.drawable.ic_fitness_4,
        descriptionId = R.string.fitness_level_value_4,
        progressThreshold = 75.1,
    ),

    MEDIUM(
        fitnessLevel = FitnessLevel.Medium(0.0),
        thumbId = R.drawable.ic_fitness_3,
        descriptionId = R.string.fitness_level_value_3,
        progressThreshold = 50.1,
    ),

    PRE_MEDIUM(
        fitnessLevel = FitnessLevel.PreMedium(0.0),
        thumbId = R.drawable.ic_fitness_2,
        descriptionId = R.string.fitness_level_value_2,
        progressThreshold = 25.1,
    ),

    /**
     * Its threshold of 0.0 is the lowest, so any non-negative value meets this entry's threshold.
     */
    NEWBIE(
        fitnessLevel = FitnessLevel.Newbie(0.0),
        thumbId = R.drawable.ic_fitness_1,
        descriptionId = R.string.fitness_level_value_1,
        progressThreshold = 0.0,
    )
}
