package com.jalvivo.obvibex.domainfastingmodel

/**
 * Two labels that a fasting plan can carry, such as beginner-friendly or most popular.
 */
enum class FastingPlanLabel {
    BEGINNER_FRIENDLY, MOST_POPULAR
}
