package com.jalvivo.obvibex.periodtrackerdomain.models

/** The period tracker screen's status as its screen views are tracked. */
enum class DalnoLorScreenStatus {
    AVAILABLE,
    LOCKED,
    ERROR,
}
