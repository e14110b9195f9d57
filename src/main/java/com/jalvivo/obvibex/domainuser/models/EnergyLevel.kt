/*
 * Maps each energy level to an integer id from one to three.
 */
package com.jalvivo.obvibex.domainuser.models

enum class EnergyLevel(val id: Int) {
    ALL_DAY(1),
    LUNCHTIME(2),
    AFTER_MEALS(3)
}
