/*
 * Two-case sealed state, each case carrying a BraceletActivationSource; LoginStateClickHandler
 * picks a different screen event depending on which case it receives.
 */
package bracelets.welcome

import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.BraceletActivationSource

internal sealed class BraceletLoginState {
    data class LoggedIn(val activationSource: BraceletActivationSource) : BraceletLoginState()
    data class NeedToLogin(val activationSource: BraceletActivationSource) : BraceletLoginState()
}
