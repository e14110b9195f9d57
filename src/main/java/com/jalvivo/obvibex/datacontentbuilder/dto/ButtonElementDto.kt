/*
 * Holds the nested button element, whose only field is its title string.
 */
package com.jalvivo.obvibex.datacontentbuilder.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class ButtonElementDto(
    @Json(name = "title") public val title: String
)
