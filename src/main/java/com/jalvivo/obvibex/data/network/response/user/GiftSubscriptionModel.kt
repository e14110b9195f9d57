/*
 * Decodes gift subscription state with an invited count; the JSON "expire" key fills nullable
 * expiredAt.
 */
package com.jalvivo.obvibex.data.network.response.user

import com.google.gson.annotations.SerializedName

data class GiftSubscriptionModel(
    @SerializedName("invited_count") val invitedCount: Int,
    @SerializedName("active") val active: Boolean,
    @SerializedName("expire") val expiredAt: Long?
)
