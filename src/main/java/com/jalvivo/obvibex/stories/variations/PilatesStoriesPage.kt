/*
 * Module-internal Pilates story pages; ordinals run from WELCOME to READY_TO_START.
 */
package com.jalvivo.obvibex.stories.variations

internal enum class PilatesStoriesPage {
    WELCOME,
    WHATS_INSIDE,
    EQUIPMENT,
    WHOLE_PICTURE,
    READY_TO_START
}
