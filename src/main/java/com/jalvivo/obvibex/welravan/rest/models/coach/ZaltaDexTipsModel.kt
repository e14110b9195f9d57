/*
 * Holds one nullable url, stored under the JSON key url.
 */
package com.jalvivo.obvibex.welravan.rest.models.coach

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class ZaltaDexTipsModel(
  @Json(name = "url") public val url: String?
)
