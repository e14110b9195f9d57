/*
 * Carries one agreement version as a LocalDate, read from the JSON key version.
 */
package com.jalvivo.obvibex.user.rest.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.LocalDate

@JsonClass(generateAdapter = true)
data class AgreementVersionModel(@Json(name = "version") val version: LocalDate)
