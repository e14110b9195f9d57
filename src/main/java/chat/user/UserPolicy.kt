/*
 * A ThrottlingPolicy that picks a ThrottlingHook for each given chat User.
 */
package chat.user

import app.chat.throttling.ThrottlingHook
import app.chat.throttling.ThrottlingPolicy
import io.getstream.chat.android.models.User

interface UserPolicy : ThrottlingPolicy {
    fun forUser(user: User): ThrottlingHook
}
