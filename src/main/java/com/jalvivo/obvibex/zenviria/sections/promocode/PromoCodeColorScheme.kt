/*
 * Two constants with no attached values, BRAND and GREEN, in declaration order.
 */
package com.jalvivo.obvibex.zenviria.sections.promocode

enum class PromoCodeColorScheme {
    BRAND, GREEN
}
