/*
 * Replays the agreement step by calling limitationsConsentsAgreed with the limitations and loaded
 * profile state captured when this callback was created.
 */
package app.profile.consents

import com.jalvivo.obvibex.domainuser.models.EltaLio
import profilesync.LoadState

class LimitationsConsentAgreeRetryLambda(
     @JvmField val `this$0`: ProfileMiddlewareImpl,
     @JvmField val `$limitations`: List<EltaLio>,
     @JvmField val `$profileState`: LoadState.Loaded,
 ) : suspend () -> Unit {
    override suspend fun `invoke`() {
        `this$0`.`limitationsConsentsAgreed`(`$limitations`, `$profileState`)
    }
}
