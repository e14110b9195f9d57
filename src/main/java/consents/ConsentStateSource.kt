/*
 * A single-method supplier of the current status for each consent type.
 */
package consents

import com.jalvivo.obvibex.domainconsents.repository.model.ConsentType
import consent2.ConsentStatus

fun interface ConsentStateSource {
    fun getConsentStates(): Map<ConsentType, ConsentStatus>
}
