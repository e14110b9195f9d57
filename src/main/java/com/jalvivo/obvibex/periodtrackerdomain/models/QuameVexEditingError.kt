package com.jalvivo.obvibex.periodtrackerdomain.models

/**
 * Why a day picked while editing the calendar was refused.
 */
enum class QuameVexEditingError {
    CLICK_ON_FUTURE_DATE,
    CLICK_OUTSIDE_EDITED_CYCLE,
    CLICK_ON_EIGHT_DAY_NEAR_PERIOD,
    INVALID_CYCLES_OR_PERIOD,
}
