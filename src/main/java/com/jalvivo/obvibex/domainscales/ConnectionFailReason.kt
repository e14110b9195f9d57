package com.jalvivo.obvibex.domainscales

/**
 * Why a scale search or connection ended without a connected scale.
 */
enum class ConnectionFailReason {
    DEVICE_NOT_FOUND,
    CONNECTION_FAILED,
    SEARCH_CANCELLED
}
