/*
 * Maps each daily water choice to an integer id, one to four.
 */
package com.jalvivo.obvibex.domainuser.models

enum class DailyWater(val id: Int) {
    COFFEE_OR_TEA(1),
    TWO_GLASSES(2),
    SIX_GLASSES(3),
    MORE_SIX_GLASSES(4)
}
