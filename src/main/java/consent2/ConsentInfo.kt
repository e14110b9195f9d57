/*
 * Pairs a consent type with its consented flag, optional update time and last action.
 */
package consent2

import com.jalvivo.obvibex.domainconsents.repository.model.ConsentLastAction
import com.jalvivo.obvibex.domainconsents.repository.model.ConsentType

data class ConsentInfo(
    val consentType: ConsentType,
    val consented: Boolean,
    val updatedAt: Long?,
    val lastAction: ConsentLastAction
)
