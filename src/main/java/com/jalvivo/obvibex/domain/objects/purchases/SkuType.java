/*
 * Separates one-time in-app purchases from recurring subscriptions.
 */
package com.jalvivo.obvibex.domain.objects.purchases;

public enum SkuType {
    INAPP,
    SUBSCRIPTION
}
