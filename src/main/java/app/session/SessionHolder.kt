/*
 * A single process-wide slot for the current user, where null means no user is set.
 */
package app.session

import user.User2 as User

object SessionHolder {
    var user: User? = null
}
