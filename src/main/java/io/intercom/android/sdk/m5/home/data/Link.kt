/*
 * Gson-parsed link; the JSON key href fills url, label fills label.
 */
package io.intercom.android.sdk.m5.home.data

import com.google.gson.annotations.SerializedName

internal data class Link(
    @SerializedName("label")
    val label: String,
    @SerializedName("href")
    val url: String,
)
