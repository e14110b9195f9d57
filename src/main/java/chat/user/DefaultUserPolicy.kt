/*
 * Gives every user the same hook, a ThrottlingPlugin built with 0, whatever the User passed in.
 */
package chat.user

import app.chat.throttling.ThrottlingHook
import app.chat.throttling.ThrottlingPlugin
import io.getstream.chat.android.models.User

object DefaultUserPolicy : UserPolicy {
    override fun forUser(user: User): ThrottlingHook =
        ThrottlingPlugin(0)
}
