/*
 * Pairs a numeric muscle group id with its name.
 */
package com.jalvivo.obvibex.data.db.entity.training

data class MuscleGroupEntity(
    val id: Int,
    val name: String
)
