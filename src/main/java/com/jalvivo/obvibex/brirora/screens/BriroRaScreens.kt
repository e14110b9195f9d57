/*
 * Enumerates two screen identifiers: enabling the tracker and drinking water.
 */
package com.jalvivo.obvibex.brirora.screens

enum class BriroRaScreens {
    ENABLE_TRACKER,
    DRINK_WATER
}
