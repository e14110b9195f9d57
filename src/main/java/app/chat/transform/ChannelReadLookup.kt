/*
 * Finds a user's read state in a map keyed by user id; a null user, a null id, or an id missing
 * from the map all give null.
 */
package app.chat.transform

import io.getstream.chat.android.models.ChannelUserRead
import io.getstream.chat.android.models.User

class ChannelReadLookup : (Map<String, ChannelUserRead>, User?) -> ChannelUserRead? {

    override fun invoke(readsMap: Map<String, ChannelUserRead>, user: User?): ChannelUserRead? =
        user?.id?.let { readsMap[it] }
}
