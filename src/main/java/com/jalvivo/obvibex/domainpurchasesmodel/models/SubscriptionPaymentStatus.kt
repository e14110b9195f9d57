/*
 * Maps subscription payment codes -1 to 5 to statuses with access flags. CANCELLED still grants
 * access, while pending, expired and verify-error statuses deny it.
 */
package com.jalvivo.obvibex.domainpurchasesmodel.models

enum class SubscriptionPaymentStatus(
    val code: Int,
    val accessGranted: Boolean,
) {
    UNKNOWN(code = -1, accessGranted = true),
    PAYMENT_PENDING(code = 0, accessGranted = false),
    PAYMENT_RECEIVED(code = 1, accessGranted = true),
    FREE_TRIAL(code = 2, accessGranted = true),
    CANCELLED(code = 3, accessGranted = true),
    EXPIRED(code = 4, accessGranted = false),
    VERIFY_ERROR(code = 5, accessGranted = false);

    companion object {
        /**
         * A null code matches no entry and returns UNKNOWN.
         */
        fun fromCode(code: Int?): SubscriptionPaymentStatus {
            return SubscriptionPaymentStatus.values().firstOrNull { it.code == code } ?: UNKNOWN
        }
    }
}
