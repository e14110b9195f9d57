package com.jalvivo.obvibex.domainpurchasesmodel.models

import java.time.OffsetDateTime

/**
 * Data class equality includes createdAt, and OffsetDateTime.equals also compares offsets, so tags
 * at the same instant can be unequal.
 */
data class AccessMapTag(
    val id: String,
    val type: Type,
    val tag: String,
    val deeplink: String,
    val title: String,
    val description: String?,
    val previewUrl: String?,
    val createdAt: OffsetDateTime,
) {
    enum class Type {
        MAIN, UPSELL
    }
}
