/*
 * Gson-mapped measurement unit with an id and a description, nested in IngredientsItem.
 */
package com.jalvivo.obvibex.data.network.response.food

import com.google.gson.annotations.SerializedName

data class Units(
    @SerializedName("id")
    val id: Long,
    @SerializedName("description")
    val description: String
)
