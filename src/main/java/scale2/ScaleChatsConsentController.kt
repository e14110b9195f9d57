/*
 * Declares the chats consent flow: suspending check and await calls, a dialog shown from feature,
 * hardware and consent state, and plain handlers for dismissal, learn-more, chats screen open and
 * close, and each answer by call source.
 */
package scale2

import com.jalvivo.obvibex.reduxcore.consents.ConsentsState
import com.jalvivo.obvibex.reduxcore.scale.actions.ScaleChatsConsentSource
import app.factories6.FeatureAccessState
import hardware.state.HardwareState

interface ScaleChatsConsentController {
    fun reset()
    suspend fun checkChatsConsent()
    /**
     * Its return type is Unit?, so an implementation may yield null instead of Unit.
     */
    fun showChatsConsentDialog(
        featureFlags: FeatureAccessState,
        hardwareState: HardwareState,
        consents: ConsentsState,
        callSource: ScaleChatsConsentSource
    ): Unit?

    fun dismissChatsConsentDialog()
    fun onChatsConsentLearnMore()
    fun onChatsScreenOpened()
    fun onChatsScreenClosed()
    fun onChatsConsentAccepted(callSource: ScaleChatsConsentSource)
    fun onChatsConsentDeclined(callSource: ScaleChatsConsentSource)

    suspend fun awaitChatsConsent()

    fun onChatsConsentOptionSelected(
        isAccepted: Boolean,
        callSource: ScaleChatsConsentSource
    )
}
