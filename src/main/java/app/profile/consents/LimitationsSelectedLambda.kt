/*
 * Deferred dispatch of a LimitationsSelected action. The limitations, the two general-selection
 * flags, the change source and the next-event flag are captured when the callback is built. On
 * invoke they are sent in that same order through the middleware's dispatcher.
 */
package app.profile.consents

import app.profile.redux.LimitationsSelected
import com.jalvivo.obvibex.domainuser.models.EltaLio
import com.jalvivo.obvibex.reduxcore.profile.LimitationChangeSource

class LimitationsSelectedLambda(
    @JvmField val `this$0`: ProfileMiddlewareImpl,
    @JvmField val `$limitations`: List<EltaLio>,
    @JvmField val `$isGeneralProstheticsSelected`: Boolean,
    @JvmField val `$isGeneralRecoverySelected`: Boolean,
    @JvmField val `$changeSource`: LimitationChangeSource,
    @JvmField val `$needToSendNextEvent`: Boolean,
) : suspend () -> Unit {
    override suspend fun `invoke`() {
        `this$0`.`actionDispatcher`
            .dispatch(LimitationsSelected(`$limitations`, `$isGeneralProstheticsSelected`, `$isGeneralRecoverySelected`, `$changeSource`, `$needToSendNextEvent`))
    }
}
