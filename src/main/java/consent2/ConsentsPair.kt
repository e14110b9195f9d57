/*
 * Groups consent types into two sets: analytics and personalization.
 */
package consent2

import com.jalvivo.obvibex.domainconsents.repository.model.ConsentType

data class ConsentsPair(
    val analyticsConsents: Set<ConsentType>,
    val personalizationConsents: Set<ConsentType>
)
