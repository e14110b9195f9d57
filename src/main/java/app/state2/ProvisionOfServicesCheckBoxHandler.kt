/*
 * Works like the analytical checkbox handler but tags ConsentCheckboxClicked with
 * BAND_PERSONAL_SENSITIVE_DATA, so both checkboxes share one action type told apart by consent
 * type.
 */
package app.state2

import analytics.bracelet.ConsentCheckboxClicked
import com.jalvivo.obvibex.domainconsents.repository.model.ConsentType

internal class ProvisionOfServicesCheckBoxHandler(
    private val mapper: BandConsentViewStateMapper,
) {
    suspend operator fun invoke(isChecked: Boolean) {
        with(mapper.actionDispatcher) {
            dispatch(ConsentCheckboxClicked(ConsentType.BAND_PERSONAL_SENSITIVE_DATA, isChecked))
        }
    }
}
