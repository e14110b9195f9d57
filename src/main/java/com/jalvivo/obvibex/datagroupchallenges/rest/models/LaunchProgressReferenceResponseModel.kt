/*
 * Pairs an id with a version string, both required non-null JSON strings.
 */
package com.jalvivo.obvibex.datagroupchallenges.rest.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class LaunchProgressReferenceResponseModel(
  @Json(name = "id")
  val id: String,
  @Json(name = "version")
  val version: String
)
