/*
 * Error codes for bracelet connection failures, each pairing a numeric code with a reason text.
 */
package com.jalvivo.obvibex.domainbracelets

enum class BraceletErrorCode(val code: Int, val reason: String) {
    TIME_OUT_CONNECTION(code = 108, reason = "Timeout exception"),
    UNKNOWN_ERROR(code = 111, reason = "Unknown exception"),
    RECONNECTION_ERROR(code = 113, reason = "Reconnection exception")
}
