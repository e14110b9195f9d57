package app.collections

import profilesync.LoadState
import profilesync.UserState
import user.User2 as User

/** The loaded user that the workout handlers read as userState.user; null until the user is loaded. */
internal val UserState.user: User?
    get() = (userPropertiesState as? LoadState.Loaded)?.user
