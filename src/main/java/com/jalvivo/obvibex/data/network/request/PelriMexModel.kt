/*
 * Pairs one key with one value as a request payload.
 */
package com.jalvivo.obvibex.data.network.request

import com.google.gson.annotations.SerializedName

data class PelriMexModel(
    @SerializedName("key")
    val key: String,
    @SerializedName("value")
    val value: String,
)
