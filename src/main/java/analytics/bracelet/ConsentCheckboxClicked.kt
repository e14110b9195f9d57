/*
 * Action pairing one ConsentType with an isChecked flag for it.
 */
package analytics.bracelet

import com.jalvivo.obvibex.domainconsents.repository.model.ConsentType

data class ConsentCheckboxClicked(
    val consentType: ConsentType,
    val isChecked: Boolean,
) : BandAction
