/*
 * Maps JSON purchase group strings to constants; multiword groups use hyphens in JSON, so
 * "premium-pack-full" decodes to PREMIUM_PACK_FULL.
 */
package com.jalvivo.obvibex.alrero.rest.models

import com.squareup.moshi.Json

public enum class WebPurchaseGroup {

    @Json(name = "general")
    GENERAL,

    @Json(name = "prime")
    PRIME,

    @Json(name = "upsell")
    UPSELL,

    @Json(name = "challenges-package")
    CHALLENGES_PACKAGE,

    @Json(name = "premium-pack-full")
    PREMIUM_PACK_FULL,
}
