/*
 * Replaces each user with the map's entry for its id, keeping unmatched users unchanged.
 */
package chat.util

import io.getstream.chat.android.models.User

internal fun Collection<User>.resolveUsers(users: Map<String, User>) = map { user ->
    users[user.id] ?: user
}
