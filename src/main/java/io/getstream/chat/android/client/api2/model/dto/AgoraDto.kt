/*
 * Holds the channel name of a video call, as Moshi maps it to and from JSON.
 */
package io.getstream.chat.android.client.api2.model.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AgoraDto(val channel: String) : VideoCallDto
