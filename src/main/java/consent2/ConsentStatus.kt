/*
 * Holds a consent's flag, optional update time and last action, without its type.
 */
package consent2

import com.jalvivo.obvibex.domainconsents.repository.model.ConsentLastAction

data class ConsentStatus(
    val consented: Boolean,
    val updatedAt: Long?,
    val lastAction: ConsentLastAction
)
