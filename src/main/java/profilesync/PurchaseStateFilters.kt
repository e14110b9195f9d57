/*
 * Holds two error-code sets and boolean checks on a LoadState, each false for any state other than
 * Loaded.
 */
package profilesync

import user.UserAccount

val retryableErrorCodes = setOf(432, 426, 425, 1117, 1267, 1269)

val fatalErrorCodes = setOf(438, 426, 425)

fun LoadState.isB2bState(): Boolean {
    return (this as? LoadState.Loaded)?.user?.account is UserAccount.IdentifiedAccount
}

fun LoadState.isLowProgressState() =
    (this as? LoadState.Loaded)?.user?.pelviRo.run {
        // Null, from a non-Loaded state or a missing pelviRo, gives false; 0.005 gives true and
        // 0.01 gives false.
        this != null && this < 0.01
    }

/** The filters in the static form their callers use (PurchaseStateFilters.isB2bState(state)). */
object PurchaseStateFilters {
    fun isB2bState(state: LoadState): Boolean = state.isB2bState()

    fun isLowProgressState(state: LoadState): Boolean = state.isLowProgressState()
}
