/*
 * Immutable usage totals; elapsedTime is a nullable String, the others Int.
 */
package com.jalvivo.obvibex.data.db.entity.user

data class Statistic(
    val usedDays: Int,
    val caloriesBurned: Int,
    val finishedWorkouts: Int,
    val elapsedTime: String?
)
