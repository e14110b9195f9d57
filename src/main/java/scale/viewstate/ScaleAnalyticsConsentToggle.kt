/*
 * Suspending Boolean callback that reports the scale analytics consent checkbox as a
 * ConsentCheckboxClicked action through the consent holder's dispatcher.
 */
package scale.viewstate

import app.scale.action.ConsentCheckboxClicked
import com.jalvivo.obvibex.domainconsents.repository.model.ConsentType

class ScaleAnalyticsConsentToggle(
    private val dispatcherHolder: ScaleConsentActionHolder
) : suspend (Boolean) -> Unit {
    override suspend operator fun invoke(enabled: Boolean) {
        // isChecked mirrors the value passed in.
        val action = ConsentCheckboxClicked(
            consentType = ConsentType.SCALE_ANALYTICS,
            isChecked = enabled
        )
        dispatcherHolder.actionDispatcher.dispatch(action)
    }
}
