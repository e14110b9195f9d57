/*
 * Records one finished workout: program, workout, optional rating, duration and creation value.
 */
package com.jalvivo.obvibex.data.db.entity.progress

data class FinishedWorkoutEntity(
    val id: Long,
    val programId: Long,
    val workoutId: Long,
    val rate: Int?,
    val duration: String,
    val createdAt: Int
)
