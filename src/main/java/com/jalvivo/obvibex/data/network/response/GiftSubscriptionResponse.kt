/*
 * Gson-mapped record linking a user to an invited user, with an optional gift_subscription_id that
 * may be null.
 */
package com.jalvivo.obvibex.data.network.response

import com.google.gson.annotations.SerializedName

data class GiftSubscriptionResponse(
    @SerializedName("id") val id: Int,
    @SerializedName("user_id") val userId: Int,
    @SerializedName("invited_user_id") val invitedUserId: Int,
    @SerializedName("gift_subscription_id") val giftSubscriptionId: Int?
)
