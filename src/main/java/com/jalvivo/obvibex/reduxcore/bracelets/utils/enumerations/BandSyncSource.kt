package com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations

/**
 * What started a band data sync.
 */
enum class BandSyncSource {
    PULL_TO_REFRESH,
    BAND_INFORMATION_SCREEN,
    PERIODICAL_SYNC_WORKER,
    STREAM_CHAT_WORKER,
    SWITCH_TO_FOREGROUND,
    BATTERY,
}
