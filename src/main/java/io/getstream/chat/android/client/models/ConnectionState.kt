/*
 * Enumerates three connection states: connected, connecting and offline.
 */
package io.getstream.chat.android.client.models

public enum class ConnectionState {
    CONNECTED,

    CONNECTING,

    OFFLINE
}
