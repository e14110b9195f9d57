package scale2

import com.jalvivo.obvibex.reduxcore.consents.ConsentsState
import com.jalvivo.obvibex.reduxcore.scale.actions.ScaleChatsConsentSource
import app.factories6.FeatureAccessState
import hardware.state.HardwareState

/**
 * Check, show and await suspend and need a coroutine. Reset, dismiss and the screen and consent
 * callbacks are plain calls.
 */
interface ScaleChatsConsentController {
    fun reset()
    suspend fun checkChatsConsent()
    suspend fun showChatsConsentDialog(
        featureAccessState: FeatureAccessState,
        hardwareState: HardwareState,
        consentsState: ConsentsState,
        source: ScaleChatsConsentSource
    )

    fun dismissChatsConsentDialog()
    fun onChatsConsentLearnMore()
    fun onChatsScreenOpened()
    fun onChatsScreenClosed()
    fun onChatsConsentAccepted(source: ScaleChatsConsentSource)
    fun onChatsConsentDeclined(source: ScaleChatsConsentSource)

    suspend fun awaitChatsConsent()

    /**
     * Takes the same source type as the accept and decline callbacks.
     */
    fun setChatsConsent(
        accepted: Boolean,
        source: ScaleChatsConsentSource
    )
}
