/*
 * Declares four screen name constants, with ordinals 0 to 3.
 */
package com.jalvivo.obvibex.reduxcore.telneto.analyticsParams

enum class ScreenName {
    UPDATE_WEIGHT, UPDATE_CHEST, UPDATE_WAIST, UPDATE_HIPS
}
