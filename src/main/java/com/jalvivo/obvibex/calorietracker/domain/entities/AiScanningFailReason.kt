package com.jalvivo.obvibex.calorietracker.domain.entities

/**
 * Why a food scan failed. toAiScanningFailReason maps the scan's exception to one of these, and
 * the analytics names group them (UNKNOWN_ERROR, EXPIRED_TOKEN and SERVER_ERROR as "backend").
 */
enum class AiScanningFailReason {
    NO_INTERNET_CONNECTION,
    EXPIRED_TOKEN,
    ENTITY_NOT_FOUND,
    ENTITY_NOT_RECOGNIZED,
    TOO_MANY_REQUESTS,
    SERVER_ERROR,
    BARCODE_PRODUCT_NOT_FOUND,
    ON_DEVICE_ERROR,
    UNKNOWN_ERROR,
}
