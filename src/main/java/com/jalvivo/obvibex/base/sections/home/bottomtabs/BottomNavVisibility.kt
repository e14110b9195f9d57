package com.jalvivo.obvibex.base.sections.home.bottomtabs

/**
 * Whether the bottom bar shows for a tab (see app.bottomtab.visibilityFor).
 */
enum class BottomNavVisibility {
    VISIBLE,
    INVISIBLE,
}
