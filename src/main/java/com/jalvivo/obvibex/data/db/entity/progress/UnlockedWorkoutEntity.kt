/*
 * Marks one workout as unlocked by storing only its id.
 */
package com.jalvivo.obvibex.data.db.entity.progress

data class UnlockedWorkoutEntity(
    val workoutId: Long
)
