/*
 * Contract called by the deep-link effects: validateRawDeepLink once agreement status is known,
 * and handleDeepLink with each Loaded action's link, which may be null.
 */
package app.deeplink2

import agreement.AgreementState
import app.deeplink3.DeepLink
import com.jalvivo.obvibex.reduxcore.deeplinks.DeepLinkMode

interface DeepLinkMiddleware {

    suspend fun validateRawDeepLink(
        rawDeepLink: String,
        deepLinkMode: DeepLinkMode,
        agreementState: AgreementState.HasAgreementStatus
    )

    suspend fun handleDeepLink(
        deepLink: DeepLink?
    )
}
