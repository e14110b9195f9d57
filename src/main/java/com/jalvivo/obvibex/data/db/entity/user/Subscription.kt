/*
 * Immutable subscription state; expire may be null, both flags cannot.
 */
package com.jalvivo.obvibex.data.db.entity.user

data class Subscription(
    val wasSubscribed: Boolean,
    val isActive: Boolean,
    val expire: Long?
)
