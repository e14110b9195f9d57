/*
 * Auth action carrying a fast-login source and an email that may be null.
 */
package auth.events

import com.jalvivo.obvibex.domainuser.models.FastLoginSource

data class OpenFastLogin(val source: FastLoginSource, val email: String?) :
    AuthAction
