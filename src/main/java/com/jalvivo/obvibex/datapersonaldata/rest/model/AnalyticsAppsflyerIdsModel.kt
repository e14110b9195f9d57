/*
 * Holds four required string fields that are sent or read as a JSON object, each bound to its
 * snake_case key through Moshi's generated adapter.
 */
package com.jalvivo.obvibex.datapersonaldata.rest.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import model.BaseModel

@JsonClass(generateAdapter = true)
public data class AnalyticsAppsflyerIdsModel(
    @Json(name = "type")
    val type: String,
    @Json(name = "external_id")
    val externalId: String,
    @Json(name = "external_id_type")
    val externalIdType: String,
    @Json(name = "project_id")
    val projectId: String,
) : BaseModel()
