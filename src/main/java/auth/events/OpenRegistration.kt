/*
 * Auth action opening registration for the given auth source.
 */
package auth.events

import com.jalvivo.obvibex.reduxcore.common.AuthSource

data class OpenRegistration(val authSource: AuthSource) : AuthAction
