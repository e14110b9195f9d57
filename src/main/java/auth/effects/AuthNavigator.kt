/*
 * Declares success, error and cancel callbacks returning Unit?, plus a suspending sync taking an
 * email, a preloader flag and an auth source.
 */
package auth.effects

import com.jalvivo.obvibex.reduxcore.common.AuthSource

interface AuthNavigator {

    fun onAuthSuccess(authSource: AuthSource, email: String?): Unit?

    fun onAuthError(message: String): Unit?

    suspend fun performSync(email: String, showPreLoader: Boolean, authSource: AuthSource)

    fun onAuthCancelled(authSource: AuthSource): Unit?
}
