/*
 * Suspending Boolean callback that reports the personal sensitive data consent checkbox as
 * ConsentCheckboxClicked, with isChecked equal to the passed value, via the consent holder's
 * dispatcher.
 */
package scale.viewstate

import app.scale.action.ConsentCheckboxClicked
import com.jalvivo.obvibex.domainconsents.repository.model.ConsentType

class ScalePersonalDataConsentToggle(
    private val dispatcherHolder: ScaleConsentActionHolder
) : suspend (Boolean) -> Unit {
    override suspend operator fun invoke(enabled: Boolean) {
        val action = ConsentCheckboxClicked(
            consentType = ConsentType.SCALE_PERSONAL_SENSITIVE_DATA,
            isChecked = enabled
        )
        dispatcherHolder.actionDispatcher.dispatch(action)
    }
}
