/*
 * Pairs a numeric difficulty id with its name.
 */
package com.jalvivo.obvibex.data.db.entity.training

data class DifficultyEntity(
    val id: Int,
    val name: String
)
