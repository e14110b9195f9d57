package com.jalvivo.obvibex.reduxcore.nortetix

/**
 * How program stories were closed: by the user, or by the app (NONE).
 */
enum class StoriesCloseSource {
    NONE,
    USER,
}
