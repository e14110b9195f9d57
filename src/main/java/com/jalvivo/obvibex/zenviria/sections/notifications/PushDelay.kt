/*
 * Notification delays; the single discount entry holds the value 5.
 */
package com.jalvivo.obvibex.zenviria.sections.notifications

enum class PushDelay(val delay: Long) {
    DISCOUNT_DELAY_MINUTES(5)
}
