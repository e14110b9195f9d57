/*
 * Callback handed to the WithdrawConsentNew action in LimitationsConsentAgreeClickedLambda. It
 * keeps the limitations and the loaded profile state, then calls limitationsConsentsAgreed with
 * them on the captured middleware.
 */
package app.profile.consents

import com.jalvivo.obvibex.domainuser.models.EltaLio
import profilesync.LoadState

class LimitationsConsentAgreeInnerLambda(
     @JvmField val `this$0`: ProfileMiddlewareImpl,
     @JvmField val `$limitations`: List<EltaLio>,
     @JvmField val `$profileState`: LoadState.Loaded,
 ) : suspend () -> Unit {
    override suspend fun `invoke`() {
        `this$0`.`limitationsConsentsAgreed`(`$limitations`, `$profileState`)
    }
}
