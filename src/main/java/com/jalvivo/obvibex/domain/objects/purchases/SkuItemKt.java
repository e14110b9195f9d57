/*
 * Private defaults: value-to-sum 6.0 and currency code USD.
 */
package com.jalvivo.obvibex.domain.objects.purchases;

public final class SkuItemKt {

    private static final double DEFAULT_VALUE_TO_SUM = 6.0;

    private static final String DEFAULT_CURRENCY = "USD";
}
