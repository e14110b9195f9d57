/*
 * A two-value tag that marks a purchase as either upsell or main.
 */
package com.jalvivo.obvibex.reduxcore.fendadex

enum class PurchaseType {
    UPSELL,
    MAIN
}
