/*
 * Serves as both a consents action and a UI effect, carrying a token and an identifier.
 */
package consents2

import com.jalvivo.obvibex.reduxcore.consents.ConsentsAction
import redux.UiEffect

public data class RelaunchOneTrust(val token: String, val identifier: String) : ConsentsAction, UiEffect
