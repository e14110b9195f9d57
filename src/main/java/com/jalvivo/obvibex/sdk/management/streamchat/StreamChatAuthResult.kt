/*
 * Models a StreamChat authentication outcome: either a possibly null user, or a wrapped Throwable
 * such as ChatNotInitialized.
 */
package com.jalvivo.obvibex.sdk.management.streamchat

import io.getstream.chat.android.models.User

internal sealed class StreamChatAuthResult {
    data class Success(val streamChatUser: User?) : StreamChatAuthResult()
    data class Error(val error: Throwable) : StreamChatAuthResult() {
        data object ChatNotInitialized : Throwable("StreamChat was not initialized")
    }
}
