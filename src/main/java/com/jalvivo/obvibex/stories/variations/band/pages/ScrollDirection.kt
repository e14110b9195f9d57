/*
 * Declares three direction constants, with UNKNOWN last at ordinal 2.
 */
package com.jalvivo.obvibex.stories.variations.band.pages

enum class ScrollDirection { LEFT_TO_RIGHT, RIGHT_TO_LEFT, UNKNOWN }
