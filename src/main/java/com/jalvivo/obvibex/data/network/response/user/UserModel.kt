/*
 * Maps a user JSON response through Gson, pairing each @SerializedName key with a nested model
 * property.
 */
package com.jalvivo.obvibex.data.network.response.user

import com.google.gson.annotations.SerializedName

/**
 * Only the facebook and emailUser objects are declared nullable; the other five nested models are
 * non-null types.
 */
data class UserModel(
    @SerializedName("device") val device: DeviceModel,
    @SerializedName("properties") val userProperties: UserPropertiesModel,
    @SerializedName("statistic") val statistic: StatisticModel,
    @SerializedName("subscription") val subscription: SubscriptionModel,
    @SerializedName("gift_subscription") val giftSubscription: GiftSubscriptionModel,
    @SerializedName("facebook") val facebookUser: FacebookUserModel?,
    @SerializedName("emailUser") val emailUser: EmailUserModel?
)
