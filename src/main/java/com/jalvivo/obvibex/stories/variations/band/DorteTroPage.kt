/*
 * Declares five page constants, from WELCOME at 0 to DONE at 4.
 */
package com.jalvivo.obvibex.stories.variations.band

enum class DorteTroPage {
    WELCOME,
    BURN_CALORIES,
    TRACK_HEART,
    IMPROVE_SLEEP,
    DONE
}
