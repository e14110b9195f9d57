/*
 * Gson-parsed suggested article: id, title and url, each read from the same-named JSON key.
 */
package io.intercom.android.sdk.m5.home.data

import com.google.gson.annotations.SerializedName

internal data class SuggestedArticle(
    @SerializedName("id")
    val id: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("url")
    val url: String,
)
