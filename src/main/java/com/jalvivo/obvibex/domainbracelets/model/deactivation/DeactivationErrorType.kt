/*
 * Pairs each bracelet deactivation failure with a numeric code and a readable reason. The entries
 * are the same as the activation errors, plus DEACTIVATE_NOT_ACTIVATED_BAND (412). All codes are
 * distinct, and UNKNOWN is the catch-all.
 */
package com.jalvivo.obvibex.domainbracelets.model.deactivation

enum class DeactivationErrorType(val code: Int, val reason: String) {
    MAC_ADDR_NOT_FOUND(404, "Mac address not found"),
    ACTIVATED_FOR_ANOTHER_USER(409, "Activated for another user"),
    END_OF_LIFE(410, "End of life"),
    DEACTIVATE_NOT_ACTIVATED_BAND(412, "Deactivate not activated band"),
    REQUEST_VALIDATION_FAILED(422, "Request validation failed"),
    PRODUCT_BLACKLISTED(423, "Product blacklisted"),
    INTERNAL_SERVER_ERROR(500, "Internal server error"),
    SERVICE_UNAVAILABLE(503, "Service unavailable"),
    NETWORK_FAILED(504, "Network failed"),
    UNKNOWN(111, "Unknown exception");
}
