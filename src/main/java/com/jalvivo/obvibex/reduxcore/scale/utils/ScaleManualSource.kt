package com.jalvivo.obvibex.reduxcore.scale.utils

/**
 * The screen where the scale manual was opened.
 */
enum class ScaleManualSource {
    HELP,
    DETAILS,
}
