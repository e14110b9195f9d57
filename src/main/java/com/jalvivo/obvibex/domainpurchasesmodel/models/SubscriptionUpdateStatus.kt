/*
 * Maps subscription update codes to statuses with access flags. Five statuses deny access:
 * ON_HOLD, DEFERRED, PAUSED, EXPIRED and PENDING_PURCHASE_CANCELED. The others, CANCELLED and
 * REVOKED among them, grant access.
 */
package com.jalvivo.obvibex.domainpurchasesmodel.models

enum class SubscriptionUpdateStatus(
    val code: Int,
    val accessGranted: Boolean,
) {
    UNKNOWN(code = -1, accessGranted = true),
    INITIAL(code = 0, accessGranted = true),
    RECOVERED(code = 1, accessGranted = true),
    RENEWED(code = 2, accessGranted = true),
    CANCELLED(code = 3, accessGranted = true),
    PURCHASED(code = 4, accessGranted = true),
    ON_HOLD(code = 5, accessGranted = false),
    GRACE_PERIOD(code = 6, accessGranted = true),
    RESTARTED(code = 7, accessGranted = true),
    PRICE_CHANGE_CONFIRMED(code = 8, accessGranted = true),
    DEFERRED(code = 9, accessGranted = false),
    PAUSED(code = 10, accessGranted = false),
    PAUSE_SCHEDULE_CHANGED(code = 11, accessGranted = true),
    REVOKED(code = 12, accessGranted = true),
    EXPIRED(code = 13, accessGranted = false),
    /**
     * Codes jump from 13 to 19 and skip 21, so codes 14 to 18 and 21 have no entry here.
     */
    PRICE_CHANGE_UPDATED(code = 19, accessGranted = true),
    PENDING_PURCHASE_CANCELED(code = 20, accessGranted = false),
    PRICE_STEP_UP_CONSENT_UPDATED(code = 22, accessGranted = true);

    companion object {
        /**
         * A null or unlisted code, such as 21, returns UNKNOWN, which grants access.
         */
        fun fromCode(code: Int?): SubscriptionUpdateStatus {
            return SubscriptionUpdateStatus.values().firstOrNull { it.code == code } ?: UNKNOWN
        }
    }
}
