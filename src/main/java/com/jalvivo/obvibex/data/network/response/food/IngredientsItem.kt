/*
 * Gson-mapped ingredient entry that pairs a named item with its Units object and an amount.
 */
package com.jalvivo.obvibex.data.network.response.food

import com.google.gson.annotations.SerializedName

data class IngredientsItem(
    @SerializedName("id")
    val id: Long,
    @SerializedName("name")
    val name: String,
    @SerializedName("units")
    val units: Units,
    @SerializedName("value")
    val value: String
)
