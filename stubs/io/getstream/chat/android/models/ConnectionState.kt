// Stand-in for Stream Chat's connection state (io.getstream:stream-chat-android-client), which no registry
// serves. The chat list reports the state as its text when the screen is viewed.
package io.getstream.chat.android.models

sealed class ConnectionState {
    data object Connected : ConnectionState()
    data object Connecting : ConnectionState()
    data object Offline : ConnectionState()
}
