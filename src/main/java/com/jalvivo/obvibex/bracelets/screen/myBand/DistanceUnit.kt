/*
 * Two distance units, KILOMETERS or MILES, with no conversion attached.
 */
package com.jalvivo.obvibex.bracelets.screen.myBand

enum class DistanceUnit {
    KILOMETERS,
    MILES
}
