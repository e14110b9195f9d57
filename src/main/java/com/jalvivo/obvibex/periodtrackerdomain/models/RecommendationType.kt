package com.jalvivo.obvibex.periodtrackerdomain.models

/**
 * The kinds of period tracker recommendations. The names are stored as keys of the read markers.
 */
enum class RecommendationType {
    IMMUNITY,
    MIND,
    NUTRITION,
    SEXLIFE,
    WORKOUT,
}
