package com.jalvivo.obvibex.domainchallengesnew.model

/**
 * How a challenge day went: done, not done, or not yet answered.
 */
enum class DayStatus {
    SUCCESSFUL,
    UNSUCCESSFUL,
    NOT_ANSWERED,
}
