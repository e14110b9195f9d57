package com.jalvivo.obvibex.reduxcore.soltebex.utils

/**
 * Which entry point opened the personal program screen.
 */
enum class SolteBexCallSource {
    PRIMARY,
    SECONDARY,
}
