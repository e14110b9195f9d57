/*
 * Names the two purchase kinds, IAP and SUBSCRIPTION, as enum constants.
 */
package com.obvibex.betterbilling.models

enum class PurchaseType {
    IAP,
    SUBSCRIPTION
}
