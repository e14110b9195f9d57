/*
 * Which stats sources are available: none, only fit, only band, or all.
 */
package com.jalvivo.obvibex.fitcommonui.models

enum class FitnessStatsType {
    NONE_AVAILABLE,
    ONLY_FIT,
    ONLY_BAND,
    ALL_AVAILABLE
}
