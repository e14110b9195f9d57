/*
 * Maps integer payment codes to statuses with access flags; CANCELLED and PAYMENT_PENDING deny
 * access.
 */
package com.jalvivo.obvibex.domainpurchasesmodel.models

enum class ProductPaymentStatus(
    val code: Int,
    val accessGranted: Boolean,
) {
    UNKNOWN(code = -1, accessGranted = true),
    PAYMENT_RECEIVED(code = 0, accessGranted = true),
    CANCELLED(code = 1, accessGranted = false),
    PAYMENT_PENDING(code = 2, accessGranted = false);

    companion object {
        /**
         * An unmatched code, such as 7, returns UNKNOWN, which grants access.
         */
        fun fromCode(code: Int): ProductPaymentStatus {
            return ProductPaymentStatus.values().firstOrNull { it.code == code } ?: UNKNOWN
        }
    }
}
