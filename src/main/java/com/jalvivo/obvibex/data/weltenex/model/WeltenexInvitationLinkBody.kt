/*
 * Holds the five required strings of an invitation link request body, each keyed by a JSON name
 * equal to its property.
 */
package com.jalvivo.obvibex.data.weltenex.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class WeltenexInvitationLinkBody(
    @Json(name = "locale") val locale: String,
    @Json(name = "name") val name: String,
    @Json(name = "email") val email: String,
    @Json(name = "referenceId") val referenceId: String,
    @Json(name = "redirectUri") val redirectUri: String,
)
