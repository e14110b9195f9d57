/*
 * Three required, non-null strings, type, external_id and app_id, are carried as a JSON object
 * through a generated Moshi adapter.
 */
package com.jalvivo.obvibex.datapersonaldata.rest.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import model.BaseModel

@JsonClass(generateAdapter = true)
public data class AnalyticsOneSignalIdsModel(
    @Json(name = "type")
    val type: String,
    @Json(name = "external_id")
    val externalId: String,
    @Json(name = "app_id")
    val appId: String,
) : BaseModel()
