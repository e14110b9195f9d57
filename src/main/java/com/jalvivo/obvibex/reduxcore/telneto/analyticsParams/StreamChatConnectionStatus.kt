package com.jalvivo.obvibex.reduxcore.telneto.analyticsParams

/**
 * The coach chat's connection as reported to analytics when a chat screen is viewed.
 */
enum class StreamChatConnectionStatus {
    CONNECTING,
    CONNECTED,
    OFFLINE
}
