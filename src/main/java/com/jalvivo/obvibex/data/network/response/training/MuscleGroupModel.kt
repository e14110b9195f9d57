/*
 * Gson builds the muscle group of an exercise from JSON as an integer id and a name.
 */
package com.jalvivo.obvibex.data.network.response.training

import com.google.gson.annotations.SerializedName

data class MuscleGroupModel(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String
)
