/*
 * Lists the line shapes RoundedLineView can draw, each keyed by its XML attribute integer.
 */
package com.jalvivo.obvibex.common.views

enum class Direction(val xmlValue: Int) {
    TOP(1),
    LEFT_TOP(2),
    LEFT_BOTTOM(3),
    RIGHT_TOP(4),
    RIGHT_BOTTOM(5)
}
