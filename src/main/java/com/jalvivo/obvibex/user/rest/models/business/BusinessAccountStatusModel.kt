/*
 * Moshi reads and writes these account status constants as the lowercase strings in their @Json
 * names.
 */
package com.jalvivo.obvibex.user.rest.models.business

import com.squareup.moshi.Json

internal enum class BusinessAccountStatusModel {
    @Json(name = "general")
    GENERAL,

    @Json(name = "deactivated")
    DEACTIVATED,

    @Json(name = "active")
    ACTIVE,

    @Json(name = "exceeded")
    EXCEEDED,
}
