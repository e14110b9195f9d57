/*
 * Holds one Gson-parsed space entry: an optional badge, a display label and its type.
 */
package io.intercom.android.sdk.m5.home.data

import com.google.gson.annotations.SerializedName

internal data class SpaceItem(
    @SerializedName("badge")
    val badge: Badge?,
    @SerializedName("label")
    val label: String,
    @SerializedName("type")
    val type: SpaceItemType,
)
