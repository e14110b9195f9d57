/*
 * Gson-mapped subscription record that combines purchase identifiers with the user's activity
 * totals.
 */
package com.jalvivo.obvibex.data.network.response.billing

import com.google.gson.annotations.SerializedName

data class SubscriptionResponse(
    @SerializedName("id") val id: Int,
    @SerializedName("status") val status: Int,
    @SerializedName("subscription_id") val subscriptionId: String,
    @SerializedName("subscription_order_id") val subscriptionOrderId: String,
    @SerializedName("purchase_token") val purchaseToken: String,
    @SerializedName("usedDays") val usedDays: Int,
    @SerializedName("caloriesBurned") val caloriesBurned: Int,
    @SerializedName("finishedWorkouts") val finishedWorkouts: Int,
    @SerializedName("elapsedTime") val elapsedTime: String
)
