/*
 * Gson builds an exercise's audio track from JSON as a title and a link.
 */
package com.jalvivo.obvibex.data.network.response.training

import com.google.gson.annotations.SerializedName

data class AudioModel(
    @SerializedName("title")
    val title: String,
    @SerializedName("link")
    val link: String
)
