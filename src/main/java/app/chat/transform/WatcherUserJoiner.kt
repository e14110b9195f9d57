/*
 * Returns the watcher map's values resolved against the user map by resolveUsers; the map keys are
 * not read.
 */
package app.chat.transform

import chat.util.resolveUsers
import io.getstream.chat.android.models.User

class WatcherUserJoiner : (Map<String, User>, Map<String, User>) -> List<User> {
    override fun invoke(watcherMap: Map<String, User>, userMap: Map<String, User>) =
        watcherMap.values.resolveUsers(userMap)
}
