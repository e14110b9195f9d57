/*
 * Decodes subscription flags with an expire value that, unlike GiftSubscriptionModel's, is
 * non-null.
 */
package com.jalvivo.obvibex.data.network.response.user

import com.google.gson.annotations.SerializedName

data class SubscriptionModel(
    @SerializedName("active") val active: Boolean,
    @SerializedName("subscribed") val subscribed: Boolean,
    @SerializedName("expire") val expire: Long
)
