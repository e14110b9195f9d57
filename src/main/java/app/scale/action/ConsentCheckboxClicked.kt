/*
 * Action reporting one checkbox change: its ConsentType and new checked state.
 */
package app.scale.action

import com.jalvivo.obvibex.domainconsents.repository.model.ConsentType

internal data class ConsentCheckboxClicked(
    val consentType: ConsentType, val isChecked: Boolean,
) : ConsentAction
