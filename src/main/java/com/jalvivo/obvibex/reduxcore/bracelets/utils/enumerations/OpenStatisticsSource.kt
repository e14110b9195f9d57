package com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations

/**
 * Three statistics entry origin constants; ordinals follow declaration order starting at zero.
 */
enum class OpenStatisticsSource {
    BAND_INFO,
    MORE_TAB,
    STATISTICS_TAB
}
