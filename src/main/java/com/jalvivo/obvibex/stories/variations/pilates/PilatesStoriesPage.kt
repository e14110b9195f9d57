/*
 * Declares five page constants, from WELCOME at 0 to READY_TO_START at 4.
 */
package com.jalvivo.obvibex.stories.variations.pilates

enum class PilatesStoriesPage {
    WELCOME,
    WHATS_INSIDE,
    EQUIPMENT,
    WHOLE_PICTURE,
    READY_TO_START
}
