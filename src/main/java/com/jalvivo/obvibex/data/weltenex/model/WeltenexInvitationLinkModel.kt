/*
 * Holds an invitation link read from the url field of a JSON object.
 */
package com.jalvivo.obvibex.data.weltenex.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class WeltenexInvitationLinkModel(
    @Json(name = "url") val invitationLink: String,
)
