package com.obvibex.betterdesign.views.action

/**
 * xmlValue is the integer that the mode attribute uses in XML.
 */
enum class ActionButtonMode(val xmlValue: Int) {
    DEFAULT(1),
    SECONDARY(2)
}
