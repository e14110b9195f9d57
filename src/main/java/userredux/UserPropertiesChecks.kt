package userredux

import profilesync.LoadState
import user.UserAccount

/** True when the loaded user has no account yet (anonymous, short profile); false while nothing is loaded. */
fun LoadState.isShortProfile(): Boolean =
    (this as? LoadState.Loaded)?.user?.account is UserAccount.AnonymousAccount

/** True when the loaded user signed in with an identified account; false while nothing is loaded. */
fun LoadState.isLoggedIn(): Boolean =
    (this as? LoadState.Loaded)?.user?.isAuthorized == true
