/*
 * Immutable record of one device, linked to a user by userId.
 */
package com.jalvivo.obvibex.data.db.entity.user

/**
 * Only id and userId have defaults, each 0.
 */
data class Device(
    val id: Long = 0,
    val userId: Long = 0,
    val authKey: String,
    val appVersion: String?,
    val timeZone: String?,
    val hardwareId: String?,
    val advId: String?,
    val maximusId: Long,
    val deviceType: Int,
    val token: String?,
    val createdAt: Long,
    val updatedAt: Long
)
