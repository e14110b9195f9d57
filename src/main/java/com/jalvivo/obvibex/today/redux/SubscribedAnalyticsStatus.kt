/*
 * Subscription states, each carrying the lowercase string used as its analytics value.
 */
package com.jalvivo.obvibex.today.redux

@Suppress("EnumNaming")
enum class SubscribedAnalyticsStatus(val value: String) {
    YES("yes"), NO("no"), EXPIRED("expired")
}
