/*
 * Holds a required Long id and a weeks count that may be null.
 */
package com.jalvivo.obvibex.data.db.entity.food

data class MenuInfo(
    val id: Long,
    val weeksCount: Int?
)
