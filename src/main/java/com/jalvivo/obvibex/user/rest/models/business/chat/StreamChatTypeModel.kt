/*
 * Moshi maps these constants to their @Json strings, so "b2b_company" becomes BUSINESS.
 */
package com.jalvivo.obvibex.user.rest.models.business.chat

import com.squareup.moshi.Json

internal enum class StreamChatTypeModel {
    @Json(name = "b2b_company")
    BUSINESS,

    @Json(name = "premium_pack")
    PREMIUM_PACK,
}
