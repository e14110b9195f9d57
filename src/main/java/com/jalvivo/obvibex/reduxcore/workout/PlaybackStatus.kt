/*
 * Declares three mixed-case constants, so valueOf needs exact "Playing" casing.
 */
package com.jalvivo.obvibex.reduxcore.workout

enum class PlaybackStatus {
    Playing,
    Paused,
    Suspended,
}
