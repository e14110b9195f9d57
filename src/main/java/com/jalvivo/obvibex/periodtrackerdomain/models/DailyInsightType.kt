package com.jalvivo.obvibex.periodtrackerdomain.models

/**
 * The daily insight shown for the day's place in the cycle: a phase, or the passage from one phase
 * to the next. Also the key its read data is stored under.
 */
enum class DailyInsightType {
    MENSTRUAL,
    MENSTRUAL_TO_FOLLICULAR,
    FOLLICULAR,
    FOLLICULAR_TO_OVULATORY,
    OVULATORY,
    OVULATORY_TO_LUTEAL,
    LUTEAL,
    LUTEAL_TO_MENSTRUAL,
}
