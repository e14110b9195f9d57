package com.jalvivo.obvibex.domainchallengesmodel

/**
 * Three difficulty levels, whose ordinals run from EASY to HARD in declaration order.
 */
enum class Complexity {
    EASY,
    MEDIUM,
    HARD
}
