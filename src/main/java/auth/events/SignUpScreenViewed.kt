/*
 * AuthAction wrapping one AuthSource value; data class equality compares that value.
 */
package auth.events

import com.jalvivo.obvibex.reduxcore.common.AuthSource

data class SignUpScreenViewed(val authSource: AuthSource) : AuthAction
