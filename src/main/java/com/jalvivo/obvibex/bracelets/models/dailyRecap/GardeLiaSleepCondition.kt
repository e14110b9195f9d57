package com.jalvivo.obvibex.bracelets.models.dailyRecap

/**
 * How a recap night's sleep length compares with the healthy range.
 */
enum class GardeLiaSleepCondition {
    INSUFFICIENT,
    OVERSLEEP,
    NORMAL
}
