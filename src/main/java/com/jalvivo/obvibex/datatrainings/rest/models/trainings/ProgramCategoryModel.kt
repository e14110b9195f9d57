/*
 * Holds a program category's integer id and name, mapped to JSON keys through Moshi.
 */
package com.jalvivo.obvibex.datatrainings.rest.models.trainings

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProgramCategoryModel(
  @Json(name = "id")
  val id: Int,
  @Json(name = "name")
  val name: String,
)
