/*
 * Callback for code that is told of each UserState change.
 */
package app.user2

interface UserStateListener {
    fun onUserStateChange(userState: UserState)
}
