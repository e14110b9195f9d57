package app.mealplan3

import profilesync.LoadState
import user.User2

/**
 * Runs [block] with the loaded user when the user properties are loaded; in any other state it
 * does nothing.
 */
internal inline fun LoadState.ifSuccessfullyLoaded(block: (User2) -> Unit) {
    if (this is LoadState.Loaded) block(user)
}
