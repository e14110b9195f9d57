/*
 * Carries the entered credentials and source; the reducer only marks login as loading.
 */
package auth.events

import com.jalvivo.obvibex.reduxcore.common.AuthSource

data class ContinueLogin(
    val authSource: AuthSource,
    val email: String,
    val password: String,
) : AuthAction
