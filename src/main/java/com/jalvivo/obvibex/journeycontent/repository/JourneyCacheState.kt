/*
 * Three constants with no data or methods; declaration order fixes ordinals, FRESH first.
 */
package com.jalvivo.obvibex.journeycontent.repository

enum class JourneyCacheState {
    FRESH,
    DIRTY,
    JOURNEY_DAY_UPDATED
}
