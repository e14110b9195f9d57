/*
 * Holds an OffsetDateTime and a MetaData that Moshi maps to the JSON keys agreed_at and meta;
 * neither may be null.
 */
package com.jalvivo.obvibex.user.rest.models.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.OffsetDateTime

@JsonClass(generateAdapter = true)
public data class AcceptAgreementRequestModel(
    @Json(name = "agreed_at")
    public val agreedAt: OffsetDateTime,
    @Json(name = "meta")
    public val meta: MetaData
)
