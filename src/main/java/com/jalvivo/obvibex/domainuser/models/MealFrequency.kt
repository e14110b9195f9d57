/*
 * Maps each meal frequency to an integer id from one to five.
 */
package com.jalvivo.obvibex.domainuser.models

enum class MealFrequency(val id: Int) {
    TwoTimesStartLunch(1),
    TwoTimesStartBreakfast(2),
    ThreeTimes(3),
    FourTimes(4),
    FiveTimes(5)
}
