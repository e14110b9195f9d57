/*
 * Runs when the limitations consent is agreed to. If any consent types must be revoked, it first
 * dispatches a WithdrawConsentNew action. That action carries a callback that continues with
 * limitationsConsentsAgreed and one that shows a send error.
 */
package app.profile.consents

import com.jalvivo.obvibex.domainconsents.repository.model.ConsentType
import com.jalvivo.obvibex.domainuser.models.EltaLio
import com.jalvivo.obvibex.reduxcore.consents.ConsentsAction
import profilesync.LoadState

class LimitationsConsentAgreeClickedLambda(
     @JvmField val `$consentTypesToRevoke`: List<ConsentType>,
     @JvmField val `this$0`: ProfileMiddlewareImpl,
     @JvmField val `$limitations`: List<EltaLio>,
     @JvmField val `$profileState`: LoadState.Loaded,
 ) : suspend () -> Unit {
    override suspend fun `invoke`() {
        // With an empty list no withdrawal is needed, so agreement proceeds at once.
        if (!`$consentTypesToRevoke`.isEmpty()) {
            `this$0`.`actionDispatcher`
                .dispatch(ConsentsAction.WithdrawConsentNew(`$consentTypesToRevoke`, LimitationsConsentAgreeInnerLambda(`this$0`, `$limitations`, `$profileState`), LimitationsConsentAgreeErrorLambda(`this$0`)))
        } else {
            `this$0`.`limitationsConsentsAgreed`(`$limitations`, `$profileState`)
        }
    }
}
