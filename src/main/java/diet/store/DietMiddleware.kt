/*
 * Suspending callback that receives the current diet state and the user properties load state.
 */
package diet.store

import profilesync.LoadState

interface DietMiddleware {
    suspend fun handle(
        state: DietState,
        userState: LoadState,
    )
}
