/*
 * Holds two pairs of channel names and ids read from JSON. Every field is nullable, so any of them
 * may be null.
 */
package com.jalvivo.obvibex.talvelor.rest.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChinaContactsModel(
    @Json(name = "first_channel_name") val firstChannelName: String?,
    @Json(name = "first_channel_id") val firstChannelId: String?,
    @Json(name = "second_channel_name") val secondChannelName: String?,
    @Json(name = "second_channel_id") val secondChannelId: String?
)
