/*
 * Two required strings, type and external_id, are carried as a JSON object through a generated
 * Moshi adapter.
 */
package com.jalvivo.obvibex.datapersonaldata.rest.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import model.BaseModel

@JsonClass(generateAdapter = true)
public data class AnalyticsIdsModel(
    @Json(name = "type")
    val type: String,
    @Json(name = "external_id")
    val externalId: String,
) : BaseModel()
