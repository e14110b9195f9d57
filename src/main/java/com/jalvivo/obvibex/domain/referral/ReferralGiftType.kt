/*
 * Lists referral gift kinds, each with its string value, plus an UNKNOWN entry.
 */
package com.jalvivo.obvibex.domain.referral

enum class ReferralGiftType(val typeValue: String) {
    AMAZON_CARD("amazon_gift_card"),
    OBVIBEX_STORE_CARD("obvibex_store_gift_card"),
    OBVIBEX_STORE_DISCOUNT("obvibex_store_discount_card"),
    UNKNOWN("unknown")
}
