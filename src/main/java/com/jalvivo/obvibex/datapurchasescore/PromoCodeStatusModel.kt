/*
 * Maps a promo status object whose JSON key code feeds statusType; type and reason are read-only
 * getters returning the same two values under other names.
 */
package com.jalvivo.obvibex.datapurchasescore

import com.jalvivo.obvibex.alrero.rest.models.PromoCodeStatusTypeModel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PromoCodeStatusModel(
    @Json(name = "code") val statusType: PromoCodeStatusTypeModel,
    @Json(name = "description") val description: String,
) {
    // The names PromoCodeRepositoryImpl reads
    val type: PromoCodeStatusTypeModel get() = statusType
    val reason: String get() = description
}
