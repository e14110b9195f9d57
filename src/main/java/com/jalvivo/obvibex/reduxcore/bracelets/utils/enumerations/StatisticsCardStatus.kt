package com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations

/**
 * Three card states; LOCKED_CARD is a distinct case beside EMPTY and NOT_EMPTY.
 */
enum class StatisticsCardStatus {
    EMPTY,
    NOT_EMPTY,
    LOCKED_CARD
}
