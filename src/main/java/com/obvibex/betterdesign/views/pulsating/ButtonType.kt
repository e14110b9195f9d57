/*
 * Two button shapes, each mapped to an integer xmlValue, 1 or 2.
 */
package com.obvibex.betterdesign.views.pulsating

enum class ButtonType(val xmlValue: Int) {
    ROUND(1),
    RECTANGLE(2)
}
