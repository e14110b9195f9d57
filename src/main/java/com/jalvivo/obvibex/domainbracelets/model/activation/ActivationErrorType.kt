/*
 * Pairs each bracelet activation failure with a numeric code and a readable reason. UNKNOWN is the
 * catch-all entry. No two entries share a code, so a lookup by code finds at most one entry.
 */
package com.jalvivo.obvibex.domainbracelets.model.activation

enum class ActivationErrorType(val code: Int, val reason: String) {
    MAC_ADDR_NOT_FOUND(404, "Mac address not found"),
    ACTIVATED_FOR_ANOTHER_USER(409, "Activated for another user"),
    END_OF_LIFE(410, "End of life"),
    REQUEST_VALIDATION_FAILED(422, "Request validation failed"),
    PRODUCT_BLACKLISTED(423, "Product blacklisted"),
    INTERNAL_SERVER_ERROR(500, "Internal server error"),
    SERVICE_UNAVAILABLE(503, "Service unavailable"),
    NETWORK_FAILED(504, "Network failed"),
    UNKNOWN(111, "Unknown exception");
}
