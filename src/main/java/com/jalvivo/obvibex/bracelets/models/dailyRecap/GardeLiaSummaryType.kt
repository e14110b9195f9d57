package com.jalvivo.obvibex.bracelets.models.dailyRecap

/**
 * The summary badge of the band's daily recap.
 */
enum class GardeLiaSummaryType {
    THUMBS_UP,
    FIRE,
    TROPHY,
    STARS
}
