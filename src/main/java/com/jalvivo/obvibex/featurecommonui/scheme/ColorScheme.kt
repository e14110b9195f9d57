package com.jalvivo.obvibex.featurecommonui.scheme

/**
 * Offers two color scheme choices, BRAND and GREEN, with no attached data.
 */
enum class ColorScheme {
    BRAND,
    GREEN
}
