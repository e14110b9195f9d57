/*
 * Reports a click on the menopausal analytics consent checkbox by dispatching a CheckboxClick that
 * carries the new checked state.
 */
package app.menopause.consents

import app.onboarding.CheckboxClick
import com.jalvivo.obvibex.domainconsents.repository.model.ConsentType

internal class AnalyticsConsentToggleLambda(
    private val mapper: MenopauseConsentsViewStateMapper,
) {

    suspend operator fun invoke(isChecked: Boolean) {
        mapper.actionDispatcher
            .dispatch(CheckboxClick(consentType = ConsentType.MENOPAUSAL_ANALYTICS, isChecked = isChecked))
    }
}
