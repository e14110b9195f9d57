/*
 * Gson builds an exercise difficulty level from JSON as an integer id and a name.
 */
package com.jalvivo.obvibex.data.network.response.training

import com.google.gson.annotations.SerializedName

data class DifficultyModel(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String
)
