/*
 * Two units a distance can be expressed in: kilometres or miles.
 */
package com.jalvivo.obvibex.common.bracelets

enum class DistanceUnit {
    KILOMETERS, MILES
}
