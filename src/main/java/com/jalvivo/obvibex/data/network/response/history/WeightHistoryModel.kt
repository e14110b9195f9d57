/*
 * Gson builds one weight history entry from JSON, with the weight value kept as a string and
 * updated_at as a Long.
 */
package com.jalvivo.obvibex.data.network.response.history

import com.google.gson.annotations.SerializedName

data class WeightHistoryModel(
    @SerializedName("id")
    val id: Int,
    @SerializedName("date")
    val date: String,
    @SerializedName("value")
    val value: String,
    @SerializedName("updated_at")
    val updatedAt: Long
)
