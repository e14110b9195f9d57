/*
 * Holds one training program's fields as immutable values, with data-class equality and copy.
 */
package com.jalvivo.obvibex.data.db.entity.training

data class ProgramEntity(
    val id: Long,
    val title: String,
    val description: String,
    val imageUrl: String?,
    val workoutsCount: Int,
    val duration: Long,
    val color: String,
    val order: Int
)
