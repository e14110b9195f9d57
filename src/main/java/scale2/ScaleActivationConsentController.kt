/*
 * Declares the consent steps for scale activation: a suspending fetch taking the activation source
 * and an analytics flag, a plain handler that adds an online flag, per-type consent updates,
 * clearing, and activation tracking.
 */
package scale2

import com.jalvivo.obvibex.domainconsents.repository.model.ConsentType
import com.jalvivo.obvibex.reduxcore.scale.utils.ScaleActivationSource

interface ScaleActivationConsentController {
    suspend fun fetchActivationConsent(
        source: ScaleActivationSource,
        analyticsAllowed: Boolean
    )

    fun onActivationConsent(
        source: ScaleActivationSource,
        analyticsAllowed: Boolean,
        allowOnline: Boolean
    )

    fun updateConsent(consentType: ConsentType, enabled: Boolean)

    fun clearConsents()

    fun trackActivation(activationSource: ScaleActivationSource)
}
