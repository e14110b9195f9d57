/*
 * Models an error response whose "error" object may be absent; every field inside is nullable too,
 * so partial or empty error objects still parse without throwing.
 */
package com.jalvivo.obvibex.datapurchasescore

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FacebookErrorBody(
    @Json(name = "error")
    val error: FacebookError?
) {

    @JsonClass(generateAdapter = true)
    data class FacebookError(
        @Json(name = "message")
        val message: String?,
        @Json(name = "type")
        val type: String?,
        @Json(name = "code")
        val code: Int?,
        @Json(name = "error_subcode")
        val errorSubcode: Int?,
        @Json(name = "is_transient")
        val isTransient: Boolean?
    )
}
