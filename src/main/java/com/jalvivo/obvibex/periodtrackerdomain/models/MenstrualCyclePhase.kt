package com.jalvivo.obvibex.periodtrackerdomain.models

/**
 * The four phases of a menstrual cycle, in the order they follow each other.
 */
enum class MenstrualCyclePhase {
    MENSTRUAL,
    FOLLICULAR,
    OVULATORY,
    LUTEAL,
}
