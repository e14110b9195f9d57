// Stand-in for Stream Chat's client (io.getstream:stream-chat-android-client), which no registry serves. It
// talks to no server: the one shared client keeps the connected user in memory (none until one connects),
// and the channel list view model reads it from there; each channel's messages are kept in memory too (none
// until the composer sends one), for the message list and composer view models; the channels whose messages
// were asked for are the ones it knows, for the channel list.
package io.getstream.chat.android.client

import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.User
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class ChatClient private constructor() {

    private val currentUser = MutableStateFlow<User?>(null)

    /** The connected user; null while none is connected. */
    val user: StateFlow<User?> get() = currentUser

    /** The connected user now; null while none is connected. */
    fun getCurrentUser(): User? = currentUser.value

    private val channelMessages = mutableMapOf<String, MutableStateFlow<List<Message>>>()

    private val knownChannels = MutableStateFlow<List<Channel>>(emptyList())

    /** The channels known to the client, in the order they were first opened. */
    val channels: StateFlow<List<Channel>> get() = knownChannels

    /** The messages of the channel with [channelId], oldest first; empty until one is sent. */
    fun messages(channelId: String): MutableStateFlow<List<Message>> =
        synchronized(channelMessages) {
            channelMessages.getOrPut(channelId) {
                knownChannels.value += Channel(channelId)
                MutableStateFlow(emptyList())
            }
        }

    companion object {
        private val shared = ChatClient()

        /** The shared client. */
        @JvmStatic
        fun instance(): ChatClient = shared
    }
}
