/*
 * Gson maps the JSON strings messages and help to these two constants.
 */
package io.intercom.android.sdk.m5.home.data

import com.google.gson.annotations.SerializedName

internal enum class SpaceItemType {
    @SerializedName("messages") MESSAGES,
    @SerializedName("help") HELP
}
