package com.jalvivo.obvibex.calorietracker.domain.entities

/**
 * Why a barcode search failed: no connection, no dish for the barcode, or anything else.
 */
enum class BarcodeScanningFailReason {
    NO_INTERNET_CONNECTION,
    DISH_NOT_FOUND,
    UNKNOWN_ERROR,
}
