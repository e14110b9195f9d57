// Stand-in for Stream Chat's client (io.getstream:stream-chat-android-client), which no registry serves. It
// talks to no server: the one shared client keeps the connected user in memory (none until one connects),
// and the channel list view model reads it from there; each channel's messages are kept in memory too (none
// until the composer sends one), for the message list and composer view models. The chat server's side is in
// memory as well: the channels the app's back end made (createChannel); a user who connects gets those the
// user is a member of, and the channels whose messages were asked for are known too, for the channel list.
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

    /** Connects [user] (the chat token is not checked): the server's channels of the user become the client's. */
    fun connectUser(user: User, token: String) {
        currentUser.value = user
        knownChannels.value = serverChannels.filter { channel -> channel.members.any { it.user.id == user.id } }
    }

    /** Disconnects the user: no user, and no channels until one connects again. */
    fun disconnect() {
        currentUser.value = null
        knownChannels.value = emptyList()
    }

    private val channelMessages = mutableMapOf<String, MutableStateFlow<List<Message>>>()

    private val knownChannels = MutableStateFlow<List<Channel>>(emptyList())

    /** The channels known to the client, in the order they were first opened. */
    val channels: StateFlow<List<Channel>> get() = knownChannels

    /** The messages of the channel with [channelId], oldest first; empty until one is sent. */
    fun messages(channelId: String): MutableStateFlow<List<Message>> =
        synchronized(channelMessages) {
            channelMessages.getOrPut(channelId) {
                if (knownChannels.value.none { it.cid == channelId }) knownChannels.value += Channel(channelId)
                MutableStateFlow(emptyList())
            }
        }

    companion object {
        private val shared = ChatClient()

        /** The chat server's channels, in the order they were made. */
        private val serverChannels = java.util.concurrent.CopyOnWriteArrayList<Channel>()

        /** The chat server makes [channel] (one of the same cid is replaced), as the app's back end asks it to. */
        @JvmStatic
        fun createChannel(channel: Channel) {
            serverChannels.removeIf { it.cid == channel.cid }
            serverChannels += channel
        }

        /** The shared client. */
        @JvmStatic
        fun instance(): ChatClient = shared
    }
}
