package com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations

/**
 * Where the band settings screen was opened from: its icon, or the general settings.
 */
enum class PelviVanSource {
    ICON,
    GENERAL_SETTINGS
}
