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
    /** The tag's name (its tag string), as the Today web tag cards read it. */
    val name: String
        get() = tag

    /** The card's subtitle: the tag's description. */
    val subtitle: String?
        get() = description

    /** The card's image: the tag's preview. */
    val imageUrl: String?
        get() = previewUrl

    enum class Type {
        MAIN, UPSELL
    }
}
