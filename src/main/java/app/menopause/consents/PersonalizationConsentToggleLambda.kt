/*
 * Reports personalization consent checkbox toggles by dispatching a CheckboxClick with the new
 * checked state.
 */
package app.menopause.consents

import app.onboarding.CheckboxClick
import com.jalvivo.obvibex.domainconsents.repository.model.ConsentType

internal class PersonalizationConsentToggleLambda(
    private val mapper: MenopauseConsentsViewStateMapper,
) {

    /**
     * isChecked is passed through unchanged; no state is read or kept here.
     */
    suspend operator fun invoke(isChecked: Boolean) {
        mapper.actionDispatcher
            .dispatch(
                CheckboxClick(
                    consentType = ConsentType.MENOPAUSAL_PERSONALIZATION,
                    isChecked = isChecked,
                )
            )
    }
}
