package com.jalvivo.obvibex.reduxcore.scale.utils

/**
 * The screen where the scale setup was skipped.
 */
enum class ScaleConnectSkipSource {
    ACCOUNT,
    CONNECT_PREVIEW,
}
