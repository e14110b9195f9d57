package scale2

import com.jalvivo.obvibex.domainconsents.repository.model.ConsentType
import com.jalvivo.obvibex.reduxcore.scale.utils.ScaleActivationSource

/**
 * Fetch, handle and update suspend. clearConsents and trackActivation are plain calls that need no
 * coroutine.
 */
interface ScaleActivationConsentController {
    suspend fun fetchActivationConsent(
        source: ScaleActivationSource,
        shouldFinishFlow: Boolean
    )

    suspend fun onActivationConsent(
        source: ScaleActivationSource,
        isConnectFlow: Boolean,
        isScaleSetupCompleted: Boolean
    )

    suspend fun updateConsent(consentType: ConsentType, isAccepted: Boolean)

    fun clearConsents()

    fun trackActivation(source: ScaleActivationSource)
}
