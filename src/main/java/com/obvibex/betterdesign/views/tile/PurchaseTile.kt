/*
 * Three ordered constants, FIRST through THIRD, with ordinals zero to two.
 */
package com.obvibex.betterdesign.views.tile

enum class PurchaseTile {
    FIRST,
    SECOND,
    THIRD
}
