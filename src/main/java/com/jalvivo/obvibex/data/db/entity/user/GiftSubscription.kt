/*
 * Mutable and fully defaulted: GiftSubscription() gives zero invites, inactive, no expiry.
 */
package com.jalvivo.obvibex.data.db.entity.user

data class GiftSubscription(
    var invitedCount: Int = 0,
    var active: Boolean = false,
    var expiredAt: Long? = null
)
