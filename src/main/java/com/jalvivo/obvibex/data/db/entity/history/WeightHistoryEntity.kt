/*
 * Keeps date and value as required strings, plus a Long updatedAt and a nullable id.
 */
package com.jalvivo.obvibex.data.db.entity.history

data class WeightHistoryEntity(
    val id: Int?,
    val date: String,
    val value: String,
    val updatedAt: Long
)
