/*
 * Sends a ConsentCheckboxClicked action tagged FIRMWARE_ANALYTICS whenever the analytical-purposes
 * checkbox changes, passing isChecked through unchanged.
 */
package app.state2

import analytics.bracelet.ConsentCheckboxClicked
import com.jalvivo.obvibex.domainconsents.repository.model.ConsentType

internal class AnalyticalPurposesCheckBoxHandler(
    private val mapper: BandConsentViewStateMapper,
) {
    suspend operator fun invoke(isChecked: Boolean) {
        with(mapper.actionDispatcher) {
            dispatch(ConsentCheckboxClicked(ConsentType.FIRMWARE_ANALYTICS, isChecked))
        }
    }
}
