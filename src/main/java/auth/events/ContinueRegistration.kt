/*
 * Carries the credentials and source for sign-up; the reducer only marks registration as loading.
 */
package auth.events

import com.jalvivo.obvibex.reduxcore.common.AuthSource

data class ContinueRegistration(
    val authSource: AuthSource,
    val email: String,
    val password: String,
) : AuthAction
