/*
 * Defines the actions the fast-login flow dispatches as redux actions: a request to send a login
 * email, the result of loading a one-time token, user clicks, and screen or popup view signals.
 * The interface is sealed, so every case is listed here and a `when` over these events can be
 * exhaustive. Many cases carry a FastLoginSource; the data objects carry no data.
 */
package fastlogin

import com.jalvivo.obvibex.domain.core.utils.policy.PolicyType
import com.jalvivo.obvibex.domainuser.models.FastLoginSource
import redux.ReduxAction

public sealed interface FastLoginEvent : ReduxAction {

    public data class ProcessEmailForFastLogin(
        public val email: String,
        public val isAgreementAccepted: Boolean,
        public val source: FastLoginSource,
    ) : FastLoginEvent

    /**
     * The token is nullable, so any handler must also cover a load that yields no token.
     */
    public data class FastLoginTokenLoaded(
        public val oneTimeToken: String?,
    ) : FastLoginEvent

    public data object FastLoginTokenProcessed : FastLoginEvent

    public data object ProcessFastLoginFail : FastLoginEvent

    public data object DeHashedEmailClicked : FastLoginEvent

    public data class LegalCheckboxClicked(
        public val isAccepted: Boolean,
    ) : FastLoginEvent

    public data class OpenEmailInboxWithSelector(
        public val source: FastLoginSource,
    ) : FastLoginEvent

    public data class LoginWithPasswordClicked(
        public val source: FastLoginSource,
    ) : FastLoginEvent

    public data class PolicyClicked(
        public val source: FastLoginSource,
        public val type: PolicyType,
    ) : FastLoginEvent

    public data class EnterEmailScreenViewed(
        public val source: FastLoginSource,
    ) : FastLoginEvent

    public data class CheckInboxScreenViewed(
        public val source: FastLoginSource,
    ) : FastLoginEvent

    /**
     * Both fields are nullable, unlike the other events that carry a source, so back can be
     * dispatched without a known source or email.
     */
    public data class BackClicked(
        public val source: FastLoginSource?,
        public val email: String?,
    ) : FastLoginEvent

    public data object WelcomeBackPopupViewed : FastLoginEvent

    public data object WelcomeBackPopupClosed : FastLoginEvent
}
