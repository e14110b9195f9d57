/*
 * Auth action opening login for an auth source; email defaults to null.
 */
package auth.events

import com.jalvivo.obvibex.reduxcore.common.AuthSource

data class OpenLogin(val authSource: AuthSource, val email: String? = null) : AuthAction
