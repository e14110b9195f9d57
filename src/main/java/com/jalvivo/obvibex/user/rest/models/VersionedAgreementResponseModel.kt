/*
 * Pairs an AgreementVersionModel with an OffsetDateTime read from agreed_at; both are required,
 * and Moshi codegen supplies the adapter.
 */
package com.jalvivo.obvibex.user.rest.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.OffsetDateTime

@JsonClass(generateAdapter = true)
public data class VersionedAgreementResponseModel(
    @Json(name = "agreed_at") val agreedAt: OffsetDateTime,
    @Json(name = "agreement") val agreement: AgreementVersionModel,
)
