package com.jalvivo.obvibex.reduxcore.scale.utils

/**
 * Where the scale connection was started from.
 */
enum class ScaleActivationSource {
    MORE,
    QR,
    WEB_PREVIEW,
}
