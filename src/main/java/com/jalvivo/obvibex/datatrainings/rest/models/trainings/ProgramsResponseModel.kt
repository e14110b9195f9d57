/*
 * Top-level JSON response that carries the program list and the category list, and both are
 * required.
 */
package com.jalvivo.obvibex.datatrainings.rest.models.trainings

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProgramsResponseModel(
    @Json(name = "programs") val programs: List<ProgramModel>,
    @Json(name = "categories") val categories: List<ProgramCategoryModel>,
)
