/*
 * Declares two data-free sound constants; their ordinals follow declaration order, ANNOUNCEMENT
 * first.
 */
package com.jalvivo.obvibex.domaintrainings.models

enum class ExerciseSoundType {
    ANNOUNCEMENT,
    INSTRUCTIONS
}
