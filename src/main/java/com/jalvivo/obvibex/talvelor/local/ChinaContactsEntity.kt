/*
 * Holds four required string fields, two name and id pairs, which Moshi maps to and from
 * snake_case JSON keys through a generated adapter.
 */
package com.jalvivo.obvibex.talvelor.local

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChinaContactsEntity(
    @Json(name = "first_channel_name") val firstChannelName: String,
    @Json(name = "first_channel_id") val firstChannelId: String,
    @Json(name = "second_channel_name") val secondChannelName: String,
    @Json(name = "second_channel_id") val secondChannelId: String
)
