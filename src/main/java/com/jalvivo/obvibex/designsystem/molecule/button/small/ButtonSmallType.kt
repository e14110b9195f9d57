package com.jalvivo.obvibex.designsystem.molecule.button.small

/**
 * Colour scheme of a small button, as callers pick it (NavAction.SmallButton and the small button
 * composables).
 */
enum class ButtonSmallType {
    SECONDARY,
    WHITE,
    DARK,
}
