/*
 * Action positions, each mapped to a distinct integer xmlValue from 1 to 4.
 */
package com.obvibex.betterdesign.views.multiaction

enum class MultiAction(val xmlValue: Int) {
    LEFT(1),
    RIGHT(2),
    MIDDLE(3),
    NONE(4)
}
