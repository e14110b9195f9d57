package com.jalvivo.obvibex.designsystem.organism

/**
 * The slots ScreenTemplateMeasurePolicy subcomposes, one key each.
 */
enum class ScreenTemplateSlot {
    TopAppBar,
    BottomBar,
    Content,
}
